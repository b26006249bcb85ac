/*
 * Supplies the model for the deliver-apply screen. Each method builds a call on the Api client for
 * MyApplication.appContext, passing cache-control, the current token and the caller's BaseRequest,
 * then returns the resulting Observable for a presenter to subscribe to. The three calls fetch
 * delivery info, edit an address and pay for delivery.
 */
package com.test.momibox.ui.box.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.DeliverInfoResponse;
import com.test.momibox.bean.DeliverPayResponse;
import com.test.momibox.ui.box.contract.ApplyDeliverContract;

import rx.Observable;
import rx.functions.Func1;

public class ApplyDeliverInfoModel implements ApplyDeliverContract.Model {
    @Override
    public Observable<DeliverInfoResponse> getDeliverInfo(BaseRequest baseRequest) {
        // Api.getCacheControl() and Api.getToken() are evaluated when this method runs, not when
        // the Observable is subscribed, so a token changed in between is not picked up.
        return Api.getDefault(MyApplication.appContext).getDeliverInfo(Api.getCacheControl(),
                Api.getToken(),
                baseRequest)
                .map(new Func1<DeliverInfoResponse, DeliverInfoResponse>() {
                    @Override
                    public DeliverInfoResponse call(DeliverInfoResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.<DeliverInfoResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> editMyAddress(BaseRequest baseRequest) {
        return Api.getDefault(MyApplication.appContext).editMyAddress(Api.getCacheControl(),
                Api.getToken(),
                baseRequest)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse baseResponse) {
                        return baseResponse;
                    }
                })
                .compose(RxSchedulers.<BaseResponse>io_main());
    }

    @Override
    public Observable<DeliverPayResponse> deliverPay(BaseRequest baseRequest) {
        // This follows the same pattern as the two methods above; only the Api method and the
        // response type differ.
        return Api.getDefault(MyApplication.appContext).deliverPay(Api.getCacheControl(),
                Api.getToken(),
                baseRequest)
                .map(new Func1<DeliverPayResponse, DeliverPayResponse>() {
                    @Override
                    public DeliverPayResponse call(DeliverPayResponse deliverPayResponse) {
                        return deliverPayResponse;
                    }
                })
                .compose(RxSchedulers.<DeliverPayResponse>io_main());
    }
}
