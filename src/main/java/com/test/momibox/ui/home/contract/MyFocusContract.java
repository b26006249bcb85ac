/*
 * Defines the MVP contract for the followed list. The presenter's myFocusRequest passes a
 * BaseRequest to the model's getMyFocus Observable, and the view receives a MyFocusResponse.
 */
package com.test.momibox.ui.home.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.MyFocusResponse;

import rx.Observable;

public interface MyFocusContract {

    interface View extends BaseView {
        /**
         * Called with the response produced by getMyFocus.
         */
        void returnMyFocusResponse(MyFocusResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 我的关注
         *
         * @param baseRequest BaseRequest
         */
        public abstract void myFocusRequest(BaseRequest baseRequest);
    }

    interface Model extends BaseModel {
        Observable<MyFocusResponse> getMyFocus(BaseRequest baseRequest);
    }
}
