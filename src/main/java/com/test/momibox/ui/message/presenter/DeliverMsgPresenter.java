/*
 * Requests delivery-package messages from the model and relays the outcome to the view. A response
 * goes to returnDeliverMsgResponse and an error message goes to showErrorTip.
 */
package com.test.momibox.ui.message.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.DeliverMsgResponse;
import com.test.momibox.ui.message.contract.DeliverMsgContract;

/**
 * 快递包裹消息P层
 */

public class DeliverMsgPresenter extends DeliverMsgContract.Presenter {
    @Override
    public void deliverMsgRequest(BaseRequest baseRequest) {
        // mModel and mView are both dereferenced here, so both must be set before
        // deliverMsgRequest is called. The subscription is then added to mRxManage.
        mRxManage.add(mModel.deliverMsg(baseRequest).subscribe(new RxSubscriber<DeliverMsgResponse>(mContext) {
            @Override
            protected void _onNext(DeliverMsgResponse deliverMsgResponse) {
                mView.returnDeliverMsgResponse(deliverMsgResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
