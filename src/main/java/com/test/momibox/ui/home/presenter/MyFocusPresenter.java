/*
 * Loads the followed-items data for the view. myFocusRequest subscribes to mModel.getMyFocus,
 * sends a success to returnMyFocusResponse and sends error text to showErrorTip. mModel, mView,
 * mContext and mRxManage are inherited and must be in place before the call.
 */
package com.test.momibox.ui.home.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.MyFocusResponse;
import com.test.momibox.ui.home.contract.MyFocusContract;

/***
 ****************************************
 * MyFocusPresenter-首页关注
 ****************************************
 */


public class MyFocusPresenter extends MyFocusContract.Presenter {


    @Override
    public void myFocusRequest(BaseRequest request) {
        // The subscription is added to mRxManage. Calling again starts another one without
        // dropping the first.
        mRxManage.add(mModel.getMyFocus(request)
                .subscribe(new RxSubscriber<MyFocusResponse>(mContext) {

                    @Override
                    protected void _onNext(MyFocusResponse response) {
                        // Forwards the MyFocusResponse untouched, leaving any status handling to
                        // the view.
                        mView.returnMyFocusResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Only the message string from RxSubscriber reaches the view.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
