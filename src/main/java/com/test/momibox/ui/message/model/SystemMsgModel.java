/*
 * Loads system messages by calling Api's systemMsg with the cache-control value, the token and the
 * caller's BaseRequest. It returns the resulting Observable for SystemMsgPresenter to subscribe
 * to.
 */
package com.test.momibox.ui.message.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.SystemMsgResponse;
import com.test.momibox.ui.message.contract.SystemMsgContract;

import rx.Observable;
import rx.functions.Func1;

/**
 * 系统消息模型
 */

public class SystemMsgModel implements SystemMsgContract.Model {
    @Override
    public Observable<SystemMsgResponse> systemMsg(BaseRequest baseRequest) {
        // The map leaves each SystemMsgResponse as it is, and the io_main() transformer is
        // composed after it, so it wraps the whole chain.
        return Api.getDefault(MyApplication.appContext).systemMsg(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<SystemMsgResponse, SystemMsgResponse>() {
                    @Override
                    public SystemMsgResponse call(SystemMsgResponse systemMsgResponse) {
                        return systemMsgResponse;
                    }
                }).compose(RxSchedulers.<SystemMsgResponse>io_main());
    }
}
