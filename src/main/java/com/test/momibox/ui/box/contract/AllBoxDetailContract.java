/*
 * Declares the view, model and presenter for a box detail screen that also handles payment and the
 * delivery address. Each presenter request method takes a BaseRequest, and the model method on the
 * same topic returns an Observable of the matching response. The view has one return method for
 * each of the eight results. Payment can go by WeChat, Alipay or points, and paySucceed and
 * payFailed each take their own request.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;

import rx.Observable;

public interface AllBoxDetailContract {
    /**
     * Payment success and points payment share the PaySucceedResponse type, while payment failure
     * and address edits get only a BaseResponse.
     */
    interface View extends BaseView {
        void returnAllBoxDetailResponse(ShowBoxDetailResponse theResult);
        void returnWxPayResponse(WxPayResponse theResult);
        void returnAliPayResponse(AliPayResponse theResult);
        void returnPaySucceedResponse(PaySucceedResponse theResult);
        void returnPayFailedResponse(BaseResponse theResult);
        void returnPointPayResponse(PaySucceedResponse theResult);
        void returnMyAddressResponse(MyAddressResponse theResult);
        void returnEditMyAddressResponse(BaseResponse theResult);
    }

    interface Model extends BaseModel {
        Observable<ShowBoxDetailResponse> getAllBoxDetail(BaseRequest param);
        Observable<WxPayResponse> weChatPay(BaseRequest param);
        Observable<AliPayResponse> aliPay(BaseRequest param);
        Observable<PaySucceedResponse> paySucceed(BaseRequest param);
        Observable<BaseResponse> payFailed(BaseRequest param);
        Observable<PaySucceedResponse> pointPay(BaseRequest param);
        Observable<MyAddressResponse> getMyAddress(BaseRequest param);
        Observable<BaseResponse> editMyAddress(BaseRequest param);
    }

    /**
     * BasePresenter's type parameters bind this presenter to this contract's View and Model types.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAllBoxDetailRequest(BaseRequest param);
        public abstract void wxPayRequest(BaseRequest param);
        public abstract void aliPayRequest(BaseRequest param);
        public abstract void paySucceedRequest(BaseRequest param);
        public abstract void payFailedRequest(BaseRequest param);
        public abstract void pointPayRequest(BaseRequest param);
        public abstract void myAddressResponseRequest(BaseRequest param);
        public abstract void editMyAddressRequest(BaseRequest param);
    }
}
