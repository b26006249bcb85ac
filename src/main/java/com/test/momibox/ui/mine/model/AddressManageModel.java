/*
 * Builds the Observables for reading, editing and deleting addresses through the Api service
 * created from the application context. Each call passes the cache-control value, the token and
 * the caller's BaseRequest, in that order. All three methods share one pipeline: an identity map
 * that passes each response through unchanged, then the RxSchedulers.io_main transformer composed
 * on before the Observable is returned to the caller.
 */
package com.test.momibox.ui.mine.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.ui.mine.contract.AddressManageContract;

import rx.Observable;
import rx.functions.Func1;

public class AddressManageModel implements AddressManageContract.Model {
    @Override
    public Observable<MyAddressResponse> getMyAddress(BaseRequest baseRequest) {
        // Api.getDefault receives MyApplication.appContext, so no screen's context is needed to
        // build the call.
        return Api.getDefault(MyApplication.appContext)
                .getMyAddress(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<MyAddressResponse, MyAddressResponse>() {
                    @Override
                    public MyAddressResponse call(MyAddressResponse myAddressResponse) {
                        return myAddressResponse;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> editMyAddress(BaseRequest baseRequest) {
        // Uses the same pipeline as getMyAddress; only the Api method differs, and the result is a
        // plain BaseResponse.
        return Api.getDefault(MyApplication.appContext)
                .editMyAddress(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> deleteMyAddress(BaseRequest baseRequest) {
        // Mirrors editMyAddress, using deleteMyAddress with the same argument order: cache
        // control, token, then the request.
        return Api.getDefault(MyApplication.appContext)
                .deleteMyAddress(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                }).compose(RxSchedulers.io_main());
    }

}
