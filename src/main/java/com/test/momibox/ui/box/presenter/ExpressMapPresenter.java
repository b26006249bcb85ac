/*
 * Requests express map data through mModel.getExpressMap and keeps the subscription in mRxManage.
 * The response goes to returnExpressMapResponse, and any error message goes to showErrorTip.
 */
package com.test.momibox.ui.box.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.ExpressMapResponse;
import com.test.momibox.ui.box.contract.ExpressMapContract;

public class ExpressMapPresenter extends ExpressMapContract.Presenter {
    @Override
    public void getExpressMapRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.getExpressMap(baseRequest).subscribe(new RxSubscriber<ExpressMapResponse>(mContext) {
            @Override
            protected void _onNext(ExpressMapResponse response) {
                mView.returnExpressMapResponse(response);
            }

            @Override
            protected void _onError(String message) {
                // Errors reach the view only as a message string; the exception itself is not
                // passed on.
                mView.showErrorTip(message);
            }
        }));
    }
}
