/*
 * Declares the view, model and presenter for applying for delivery: loading delivery info, editing
 * the address and paying for delivery. Each presenter method passes a BaseRequest to the matching
 * model Observable, and each result lands in a view method. ApplyDeliverInfoPresenter implements
 * the presenter.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.DeliverInfoResponse;
import com.test.momibox.bean.DeliverPayResponse;

import rx.Observable;

public interface ApplyDeliverContract {
    interface View extends BaseView {
        void returnDeliverInfoResponse(DeliverInfoResponse theResult);
        void returnEditMyAddressResponse(BaseResponse theResult);
        void returnDeliverPayResponse(DeliverPayResponse theResult);
    }

    /**
     * editMyAddress yields only a BaseResponse, so its view callback receives no address data
     * back.
     */
    interface Model extends BaseModel {
        Observable<DeliverInfoResponse> getDeliverInfo(BaseRequest param);
        Observable<BaseResponse> editMyAddress(BaseRequest param);
        Observable<DeliverPayResponse> deliverPay(BaseRequest param);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDeliverInfoRequest(BaseRequest param);
        public abstract void editMyAddressRequest(BaseRequest param);
        public abstract void deliverPayRequest(BaseRequest param);
    }
}
