/*
 * Declares the three roles for loading delivery-package messages. The Model returns an Observable
 * of DeliverMsgResponse for a BaseRequest, the Presenter issues that request, and the View
 * receives the result.
 */
package com.test.momibox.ui.message.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.DeliverMsgResponse;

import rx.Observable;

/**
 * 快递包裹消息契约类
 */

public interface DeliverMsgContract {
    interface View extends BaseView {
        void returnDeliverMsgResponse(DeliverMsgResponse deliverMsgResponse);
    }

    interface Model extends BaseModel {
        Observable<DeliverMsgResponse> deliverMsg(BaseRequest baseRequest);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void deliverMsgRequest(BaseRequest baseRequest);
    }

}
