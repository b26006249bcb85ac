/*
 * Declares the MVP contract for address management. The Model exposes fetch, edit and delete calls
 * as Observables that take a BaseRequest. The Presenter declares one request method per call, and
 * the View receives each result through a matching return method. The Presenter is tied to this
 * View and Model through BasePresenter's type parameters.
 */
package com.test.momibox.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.MyAddressResponse;

import rx.Observable;

public interface AddressManageContract {

    interface View extends BaseView {
        void returnMyAddressResponse(MyAddressResponse myAddressResponse);

        /**
         * Edit and delete both report back with a plain BaseResponse, while the fetch result
         * arrives as a MyAddressResponse.
         */
        void returnEditMyAddressResponse(BaseResponse baseResponse);

        void returnDeleteMyAddressResponse(BaseResponse baseResponse);
    }

    interface Model extends BaseModel {
        Observable<MyAddressResponse> getMyAddress(BaseRequest baseRequest);

        Observable<BaseResponse> editMyAddress(BaseRequest baseRequest);

        Observable<BaseResponse> deleteMyAddress(BaseRequest baseRequest);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void myAddressResponseRequest(BaseRequest baseRequest);

        public abstract void editMyAddressRequest(BaseRequest baseRequest);

        public abstract void deleteMyAddressRequest(BaseRequest baseRequest);
    }
}
