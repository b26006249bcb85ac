/*
 * Declares the view, model and presenter for a box detail screen that can check an order and pay
 * for it by WeChat, Alipay or points. Each of the seven presenter requests takes a BaseRequest and
 * matches one model call on the same topic, and that call's response reaches the matching view
 * return method. Success and points payments both return PaySucceedResponse, while failure reports
 * return a bare BaseResponse.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.OrderCheckResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;

import rx.Observable;

public interface ShowBoxDetailContract {
    /**
     * Shares its payment callbacks with AllBoxDetailContract's view, but has order checking in
     * place of address lookup and editing.
     */
    interface View extends BaseView {
        void returnShowBoxDetailResponse(ShowBoxDetailResponse theResult);
        void returnOrderCheckResponse(OrderCheckResponse theResult);
        void returnWxPayResponse(WxPayResponse theResult);
        void returnAliPayResponse(AliPayResponse theResult);
        void returnPaySucceedResponse(PaySucceedResponse theResult);
        void returnPayFailedResponse(BaseResponse theResult);
        void returnPointPayResponse(PaySucceedResponse theResult);
    }

    interface Model extends BaseModel {
        Observable<ShowBoxDetailResponse> getShowBoxDetail(BaseRequest param);
        Observable<OrderCheckResponse> checkOrder(BaseRequest param);
        Observable<WxPayResponse> weChatPay(BaseRequest param);
        Observable<AliPayResponse> aliPay(BaseRequest param);
        Observable<PaySucceedResponse> paySucceed(BaseRequest param);
        Observable<BaseResponse> payFailed(BaseRequest param);
        Observable<PaySucceedResponse> pointPay(BaseRequest param);
    }

    /**
     * Typed to this contract's View and Model, which BasePresenter holds as mView and mModel for
     * implementations.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getShowBoxDetailRequest(BaseRequest param);
        public abstract void checkOrderRequest(BaseRequest param);
        public abstract void wxPayRequest(BaseRequest param);
        public abstract void aliPayRequest(BaseRequest param);
        public abstract void paySucceedRequest(BaseRequest param);
        public abstract void payFailedRequest(BaseRequest param);
        public abstract void pointPayRequest(BaseRequest param);
    }
}
