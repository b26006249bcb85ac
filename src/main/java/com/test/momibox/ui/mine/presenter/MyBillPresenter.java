/*
 * Runs the bill request for MyBillActivity: it subscribes to the model's observable, keeps the
 * subscription in mRxManage, and passes the response or error message to returnMyBillResponse or
 * showErrorTip, where the activity decides by its refresh state what to do with it.
 */
package com.test.momibox.ui.mine.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.MyBillResponse;
import com.test.momibox.ui.mine.contract.MyBillContract;

/**
 * 我的账单P层
 */
public class MyBillPresenter extends MyBillContract.Presenter {
    @Override
    public void myBillRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.myBill(baseRequest).subscribe(new RxSubscriber<MyBillResponse>(mContext) {
            @Override
            protected void _onNext(MyBillResponse myBillResponse) {
                mView.returnMyBillResponse(myBillResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
