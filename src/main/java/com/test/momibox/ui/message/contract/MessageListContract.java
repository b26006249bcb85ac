/*
 * Ties together loading the message list. The Model fetches a MessageListResponse without a
 * BaseRequest argument, the Presenter starts that fetch, and the View is handed the response.
 */
package com.test.momibox.ui.message.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.test.momibox.bean.MessageListResponse;

import rx.Observable;

/**
 * 消息列表契约类
 */

public interface MessageListContract {
    interface View extends BaseView {
        void returnMessageListResponse(MessageListResponse messageListResponse);
    }

    interface Model extends BaseModel {
        Observable<MessageListResponse> getMessageList();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMessageListRequest();
    }
}
