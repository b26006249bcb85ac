/*
 * Builds the footprint Observable. The Api service, created from the application context, is
 * called with the cache-control value, the token and the BaseRequest. Its response passes through
 * an identity map, and RxSchedulers.io_main is composed on before returning.
 */
package com.test.momibox.ui.mine.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.FootprintResponse;
import com.test.momibox.ui.mine.contract.FootprintContract;

import rx.Observable;
import rx.functions.Func1;

public class FootprintModel implements FootprintContract.Model {
    @Override
    public Observable<FootprintResponse> myFootPrint(BaseRequest baseRequest) {
        return Api.getDefault(MyApplication.appContext)
                .myFootPrint(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<FootprintResponse, FootprintResponse>() {
                    @Override
                    public FootprintResponse call(FootprintResponse footprintResponse) {
                        return footprintResponse;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
