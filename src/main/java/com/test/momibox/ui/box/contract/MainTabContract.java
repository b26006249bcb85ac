/*
 * Declares the view, model and presenter for a main tab's user actions: new-user handling, daily
 * sign-in, loading home points and exchanging points. Only the exchange takes a BaseRequest. The
 * other three model and presenter calls take no arguments, so whatever they send is decided within
 * the model.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.ExchangePointSucceedResponse;
import com.test.momibox.bean.HomePointResponse;

import rx.Observable;

public interface MainTabContract {
    interface View extends BaseView {
        /**
         * New-user and sign-in results carry only the base response fields.
         */
        void returnNewUserResponse(BaseResponse theResult);
        void returnDaySignResponse(BaseResponse theResult);
        void returnHomePointResponse(HomePointResponse theResult);
        void returnExchangePointSucceedResponse(ExchangePointSucceedResponse theResult);
    }

    interface Model extends BaseModel {
        Observable<BaseResponse> newUser();
        Observable<BaseResponse> daySign();
        Observable<HomePointResponse> homePoint();
        Observable<ExchangePointSucceedResponse> exchangePoint(BaseRequest param);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void newUserRequest();
        public abstract void daySignRequest();
        public abstract void homePointRequest();
        public abstract void exchangePointRequest(BaseRequest param);
    }
}
