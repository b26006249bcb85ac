/*
 * Supplies the login screen's two network calls. Each one gets the service from Api.getDefault
 * with the application context and passes Api.getCacheControl(). The result goes through a map
 * that returns every response unchanged and is composed with RxSchedulers.io_main() before the
 * Observable reaches the presenter. Login sends the fixed string "maomi" as the second argument,
 * where getMsgCode sends Api.getToken().
 */
package com.test.momibox.ui.main.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.ui.main.contratct.LoginContract;

import rx.Observable;
import rx.functions.Func1;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<LoginResponse> userLogin(BaseRequest baseRequest) {
        return Api.getDefault(MyApplication.appContext).userLogin(Api.getCacheControl(), "maomi", baseRequest)
                .map(new Func1<LoginResponse, LoginResponse>() {
                    @Override
                    public LoginResponse call(LoginResponse bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<LoginResponse>io_main());
    }

    @Override
    public Observable<BaseResponse> getMsgCode(BaseRequest baseRequest) {
        // The request object is passed to the service exactly as the presenter gave it; no field
        // is added or checked here.
        return Api.getDefault(MyApplication.appContext).getMsgCode(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse call(BaseResponse bean) {
                        return bean;
                    }
                })
                .compose(RxSchedulers.<BaseResponse>io_main());
    }
}
