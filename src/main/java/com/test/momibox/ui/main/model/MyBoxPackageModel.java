/*
 * Backs the box-package screen with four service calls that share one shape. Each builds the
 * service through Api.getDefault with the application context and passes Api.getCacheControl(),
 * Api.getToken() and the caller's BaseRequest. Each then maps the response to itself and composes
 * RxSchedulers.io_main(). Only myBoxPackage returns a typed MyBoxPackageResponse; giftExchange,
 * applyDeliverGoods and confirmReceive return a plain BaseResponse. No state is kept between
 * calls.
 */
package com.test.momibox.ui.main.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.ui.main.contratct.MyBoxPackageContract;

import rx.Observable;
import rx.functions.Func1;

public class MyBoxPackageModel implements MyBoxPackageContract.Model {

    @Override
    public Observable<MyBoxPackageResponse> myBoxPackage(BaseRequest baseRequest) {
        // The token is fetched on every call rather than stored in a field, so a token that
        // changes after login is picked up by the next request.
        return Api.getDefault(MyApplication.appContext).myBoxPackage(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<MyBoxPackageResponse, MyBoxPackageResponse>() {
                    @Override
                    public MyBoxPackageResponse call(MyBoxPackageResponse myBoxPackageResponse) {
                        return myBoxPackageResponse;
                    }
                })
                .compose(RxSchedulers.<MyBoxPackageResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> giftExchange(BaseRequest baseRequest) {
        // The three action calls differ only in the service method they invoke; a new action can
        // copy this shape and change that one call.
        return Api.getDefault(MyApplication.appContext).giftExchange(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> applyDeliverGoods(BaseRequest baseRequest) {
        return Api.getDefault(MyApplication.appContext).applyDeliverGoods(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> confirmReceive(BaseRequest baseRequest) {
        return Api.getDefault(MyApplication.appContext).confirmReceive(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(RxSchedulers.<BaseResponse>io_main());
    }


}
