/*
 * Fetches system messages for the view. The model's Observable is subscribed with an RxSubscriber
 * whose _onNext forwards the response to returnSystemMsgResponse and whose _onError shows the
 * message through showErrorTip.
 */
package com.test.momibox.ui.message.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.SystemMsgResponse;
import com.test.momibox.ui.message.contract.SystemMsgContract;

/**
 * 系统消息P层
 */

public class SystemMsgPresenter extends SystemMsgContract.Presenter {
    @Override
    public void systemMsgRequest(BaseRequest baseRequest) {
        // The subscription is registered with mRxManage, and mModel and mView must already be set,
        // because this line uses both.
        mRxManage.add(mModel.systemMsg(baseRequest).subscribe(new RxSubscriber<SystemMsgResponse>(mContext) {
            @Override
            protected void _onNext(SystemMsgResponse systemMsgResponse) {
                mView.returnSystemMsgResponse(systemMsgResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
