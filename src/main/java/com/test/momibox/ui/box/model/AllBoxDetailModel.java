/*
 * Network access for the all-box detail screen: eight calls for box detail, address read and edit,
 * WeChat, Alipay and point payment, and pay-succeed and pay-failed reports. Each passes the
 * cache-control value, the token and the given request body to the Api.getDefault service, runs an
 * identity map that hands the response on unchanged, and applies the shared RxSchedulers.io_main
 * transformer. No method touches fields or keeps state, so a caller gets back an observable of the
 * service's own response type and nothing else.
 */
package com.test.momibox.ui.box.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;
import com.test.momibox.ui.box.contract.AllBoxDetailContract;

import rx.Observable;
import rx.functions.Func1;

public class AllBoxDetailModel implements AllBoxDetailContract.Model {
    @Override
    public Observable<ShowBoxDetailResponse> getAllBoxDetail(BaseRequest mBaseRequest) {
        // The detail call emits a ShowBoxDetailResponse, the same type the show-box detail model
        // returns.
        return Api.getDefault(MyApplication.appContext).getAllBoxDetail(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<ShowBoxDetailResponse, ShowBoxDetailResponse>() {
            @Override
            public ShowBoxDetailResponse call(ShowBoxDetailResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<MyAddressResponse> getMyAddress(BaseRequest mBaseRequest) {
        // Reads the user's addresses; the body comes from the caller as it is.
        return Api.getDefault(MyApplication.appContext).getMyAddress(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<MyAddressResponse, MyAddressResponse>() {
            @Override
            public MyAddressResponse call(MyAddressResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> editMyAddress(BaseRequest mBaseRequest) {
        // The edit call only returns a BaseResponse, so callers get status without address data.
        return Api.getDefault(MyApplication.appContext).editMyAddress(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse call(BaseResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<WxPayResponse> weChatPay(BaseRequest mBaseRequest) {
        // Of the three payment calls, each emits its own response type: WxPayResponse here,
        // AliPayResponse and PaySucceedResponse below.
        return Api.getDefault(MyApplication.appContext).weChatPay(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<WxPayResponse, WxPayResponse>() {
            @Override
            public WxPayResponse call(WxPayResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AliPayResponse> aliPay(BaseRequest mBaseRequest) {
        return Api.getDefault(MyApplication.appContext).aliPay(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<AliPayResponse, AliPayResponse>() {
            @Override
            public AliPayResponse call(AliPayResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PaySucceedResponse> pointPay(BaseRequest mBaseRequest) {
        // Point payment emits a PaySucceedResponse directly, the same type paySucceed returns.
        return Api.getDefault(MyApplication.appContext).pointPay(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<PaySucceedResponse, PaySucceedResponse>() {
            @Override
            public PaySucceedResponse call(PaySucceedResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PaySucceedResponse> paySucceed(BaseRequest mBaseRequest) {
        // Reports a finished payment for the order in the request body.
        return Api.getDefault(MyApplication.appContext).paySucceed(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<PaySucceedResponse, PaySucceedResponse>() {
            @Override
            public PaySucceedResponse call(PaySucceedResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> payFailed(BaseRequest mBaseRequest) {
        // Reports a failed payment; like editMyAddress it yields only a BaseResponse.
        return Api.getDefault(MyApplication.appContext).payFailed(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse call(BaseResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }
}
