/*
 * Fetches delivery-package messages through the Api client. It sends Api's cache-control and token
 * values along with the caller's BaseRequest and returns the Observable for DeliverMsgPresenter to
 * subscribe to.
 */
package com.test.momibox.ui.message.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.DeliverMsgResponse;
import com.test.momibox.ui.message.contract.DeliverMsgContract;

import rx.Observable;
import rx.functions.Func1;

/**
 * 快递包裹消息模型
 */

public class DeliverMsgModel implements DeliverMsgContract.Model {
    @Override
    public Observable<DeliverMsgResponse> deliverMsg(BaseRequest baseRequest) {
        // The map step returns each response unchanged, and the RxSchedulers io_main() transformer
        // is composed last, so it applies to the whole chain built here.
        return Api.getDefault(MyApplication.appContext).deliverMsg(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<DeliverMsgResponse, DeliverMsgResponse>() {
                    @Override
                    public DeliverMsgResponse call(DeliverMsgResponse deliverMsgResponse) {
                        return deliverMsgResponse;
                    }
                }).compose(RxSchedulers.<DeliverMsgResponse>io_main());
    }
}
