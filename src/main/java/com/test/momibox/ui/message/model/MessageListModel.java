/*
 * Fetches the message list through the Api client obtained with the application context. It passes
 * only the cache-control and token values, because this call takes no BaseRequest.
 */
package com.test.momibox.ui.message.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MessageListResponse;
import com.test.momibox.ui.message.contract.MessageListContract;

import rx.Observable;
import rx.functions.Func1;

/**
 * 消息列表模型
 */

public class MessageListModel implements MessageListContract.Model {
    @Override
    public Observable<MessageListResponse> getMessageList() {
        // Responses pass through the map step as they arrive, then RxSchedulers.io_main() is
        // composed onto the chain before it is returned.
        return Api.getDefault(MyApplication.appContext).getMessageList(Api.getCacheControl(), Api.getToken())
                .map(new Func1<MessageListResponse, MessageListResponse>() {
                    @Override
                    public MessageListResponse call(MessageListResponse messageListResponse) {
                        return messageListResponse;
                    }
                }).compose(RxSchedulers.<MessageListResponse>io_main());
    }
}
