/*
 * Network access for the show-box detail screen: the box detail, WeChat, Alipay and point payment,
 * an order check, and pay-succeed and pay-failed reports. Apart from checkOrder, these are the
 * same Api calls AllBoxDetailModel makes, with the same header values and return types. Each
 * method sends the caller's body with the cache-control value and the token, passes the response
 * through an identity map and applies the shared io_main transformer. There are no fields, so
 * calls share nothing and can be made in any order.
 */
package com.test.momibox.ui.box.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.OrderCheckResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;
import com.test.momibox.ui.box.contract.ShowBoxDetailContract;

import rx.Observable;
import rx.functions.Func1;

public class ShowBoxDetailModel implements ShowBoxDetailContract.Model {
    @Override
    public Observable<ShowBoxDetailResponse> getShowBoxDetail(BaseRequest mBaseRequest) {
        // Emits the ShowBoxDetailResponse of the service as is.
        return Api.getDefault(MyApplication.appContext).getShowBoxDetail(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<ShowBoxDetailResponse, ShowBoxDetailResponse>() {
            @Override
            public ShowBoxDetailResponse call(ShowBoxDetailResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<WxPayResponse> weChatPay(BaseRequest mBaseRequest) {
        // Payment requests emit WxPayResponse or AliPayResponse, unchanged by the identity map.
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
        // Point payment emits a PaySucceedResponse straight away, the same type paySucceed
        // returns.
        return Api.getDefault(MyApplication.appContext).pointPay(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<PaySucceedResponse, PaySucceedResponse>() {
            @Override
            public PaySucceedResponse call(PaySucceedResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<OrderCheckResponse> checkOrder(BaseRequest mBaseRequest) {
        // Only this model has the order check, which emits an OrderCheckResponse for the order in
        // the body.
        return Api.getDefault(MyApplication.appContext).checkOrder(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<OrderCheckResponse, OrderCheckResponse>() {
            @Override
            public OrderCheckResponse call(OrderCheckResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PaySucceedResponse> paySucceed(BaseRequest mBaseRequest) {
        // Reports a finished payment and emits a PaySucceedResponse.
        return Api.getDefault(MyApplication.appContext).paySucceed(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<PaySucceedResponse, PaySucceedResponse>() {
            @Override
            public PaySucceedResponse call(PaySucceedResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponse> payFailed(BaseRequest mBaseRequest) {
        // Reports a failed payment; only a BaseResponse comes back.
        return Api.getDefault(MyApplication.appContext).payFailed(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<BaseResponse, BaseResponse>() {
            @Override
            public BaseResponse call(BaseResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }
}
