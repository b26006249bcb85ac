/*
 * Calls for the main tab: points info, daily sign-in, the new-user call and point exchange, each
 * through the Api service with the cache-control value and the token. Every result goes through an
 * identity map and the shared io_main scheduler transformer. Only exchangePoint takes a request
 * body; the other three send just the header values, and no method keeps state.
 */
package com.test.momibox.ui.box.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.ExchangePointSucceedResponse;
import com.test.momibox.bean.HomePointResponse;
import com.test.momibox.ui.box.contract.MainTabContract;

import rx.Observable;
import rx.functions.Func1;

public class MainTabModel implements MainTabContract.Model {
    @Override
    public Observable<HomePointResponse> homePoint() {
        // No body: the points query depends only on the token.
        return Api.getDefault(MyApplication.appContext).homePoint(Api.getCacheControl(), Api.getToken()).map(new Func1<HomePointResponse, HomePointResponse>() {
            @Override
            public HomePointResponse call(HomePointResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> daySign() {
        // Sign-in sends nothing but the token, and the result is a bare BaseResponse.
        return Api.getDefault(MyApplication.appContext).daySign(Api.getCacheControl(), Api.getToken()).map(new Func1<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse call(BaseResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> newUser() {
        // Like daySign, there is no body and the result is a BaseResponse.
        return Api.getDefault(MyApplication.appContext).newUser(Api.getCacheControl(), Api.getToken()).map(new Func1<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse call(BaseResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ExchangePointSucceedResponse> exchangePoint(BaseRequest mBaseRequest) {
        // The single call here with a caller-built body; it emits an ExchangePointSucceedResponse.
        return Api.getDefault(MyApplication.appContext).exchangePoint(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<ExchangePointSucceedResponse, ExchangePointSucceedResponse>() {
            @Override
            public ExchangePointSucceedResponse call(ExchangePointSucceedResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

}
