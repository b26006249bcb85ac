/*
 * Wraps two API calls for the collection screen, and both follow the same chain of request,
 * identity map and io_main transformer. getMyCollect emits a typed MyCollectResponse. userCollect
 * emits only a plain BaseResponse, so its caller sees just the base fields. Neither method keeps
 * state between calls.
 */
package com.test.momibox.ui.home.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MyCollectResponse;
import com.test.momibox.ui.home.contract.MyCollectContract;

import rx.Observable;
import rx.functions.Func1;

/***
 ****************************************
 * MyCollectModel-首页收藏
 ****************************************
 */


public class MyCollectModel implements MyCollectContract.Model {

    @Override
    public Observable<MyCollectResponse> getMyCollect(BaseRequest request) {
        // Each call builds a new Observable, and cache-control and token are read when it is
        // built.
        return Api.getDefault(MyApplication.appContext)
                .getMyCollect(Api.getCacheControl(), Api.getToken(), request)
                .map(new Func1<MyCollectResponse, MyCollectResponse>() {
                    // Identity mapping: the MyCollectResponse reaches the subscriber exactly as
                    // the API emitted it.
                    @Override
                    public MyCollectResponse call(MyCollectResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> userCollect(BaseRequest request) {
        // Uses the same header values as getMyCollect, but the result type is the generic
        // BaseResponse rather than a screen-specific bean.
        return Api.getDefault(MyApplication.appContext)
                .userCollect(Api.getCacheControl(), Api.getToken(), request)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    // Passes the BaseResponse through unchanged, so any success or failure code in
                    // it is left for the subscriber to read.
                    @Override
                    public BaseResponse call(BaseResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
