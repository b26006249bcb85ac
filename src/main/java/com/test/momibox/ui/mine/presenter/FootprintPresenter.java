/*
 * Passes a footprint request to the model and sends the reply to the view. The subscription is
 * kept in mRxManage, a response goes to returnFootprintResponse and an error message goes to
 * showErrorTip.
 */
package com.test.momibox.ui.mine.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.FootprintResponse;
import com.test.momibox.ui.mine.contract.FootprintContract;

/**
 * 我的足迹P层
 */
public class FootprintPresenter extends FootprintContract.Presenter {
    @Override
    public void myFootPrintRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.myFootPrint(baseRequest).subscribe(new RxSubscriber<FootprintResponse>(mContext) {
            @Override
            protected void _onNext(FootprintResponse footprintResponse) {
                mView.returnFootprintResponse(footprintResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
