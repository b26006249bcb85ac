/*
 * Declares the login screen's model-view-presenter roles. The Model turns a BaseRequest into an
 * Observable, either for logging in or for getMsgCode. The Presenter exposes one request method
 * for each, and the View receives each result through its matching return callback.
 */
package com.test.momibox.ui.main.contratct;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.LoginResponse;

import rx.Observable;

public interface LoginContract {

    interface Model extends BaseModel {

        Observable<LoginResponse> userLogin(BaseRequest baseRequest);

        Observable<BaseResponse> getMsgCode(BaseRequest baseRequest);

    }

    interface View extends BaseView {

        void returnLoginResponse( LoginResponse loginResponse);

        void returnGetMsgCodeResponse( BaseResponse baseResponse);

    }

    abstract class Presenter extends BasePresenter<LoginContract.View, LoginContract.Model> {

        public abstract void userLoginRequest( BaseRequest baseRequest);

        public abstract void getMsgCodeRequest( BaseRequest baseRequest);

    }

}
