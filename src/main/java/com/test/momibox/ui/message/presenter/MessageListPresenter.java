/*
 * Starts the message-list fetch and routes the outcome to the view. A response goes through
 * returnMessageListResponse and a failure's message goes through showErrorTip.
 */
package com.test.momibox.ui.message.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.MessageListResponse;
import com.test.momibox.ui.message.contract.MessageListContract;

/**
 * 消息列表P层
 */

public class MessageListPresenter extends MessageListContract.Presenter {
    @Override
    public void getMessageListRequest() {
        // The RxSubscriber is built with mContext, and the resulting subscription is added to
        // mRxManage rather than discarded.
        mRxManage.add(mModel.getMessageList().subscribe(new RxSubscriber<MessageListResponse>(mContext) {
            @Override
            protected void _onNext(MessageListResponse messageListResponse) {
                mView.returnMessageListResponse(messageListResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
