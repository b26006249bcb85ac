/*
 * Fetches express map data from the API service built by Api.getDefault, sending the cache-control
 * value, the token and the caller's request. It returns the data as an Observable with the
 * RxSchedulers io_main transformer applied.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.ExpressMapResponse;

import rx.Observable;
import rx.functions.Func1;

public class ExpressMapModel implements ExpressMapContract.Model {
    @Override
    public Observable<ExpressMapResponse> getExpressMap(BaseRequest param) {
        return Api.getDefault(MyApplication.appContext).getExpressMap(Api.getCacheControl(), Api.getToken(), param)
                .map(new Func1<ExpressMapResponse, ExpressMapResponse>() {
                    @Override
                    public ExpressMapResponse call(ExpressMapResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.<ExpressMapResponse>io_main());
    }
}
