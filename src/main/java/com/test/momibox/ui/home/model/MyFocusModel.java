/*
 * Fetches the followed-items data for the home focus screen. getMyFocus passes the request to the
 * API with cache-control and token values, returns the response unchanged, and composes the
 * io_main transformer. MyFocusPresenter can subscribe without further setup.
 */
package com.test.momibox.ui.home.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MyFocusResponse;
import com.test.momibox.ui.home.contract.MyFocusContract;

import rx.Observable;
import rx.functions.Func1;

/***
 ****************************************
 * MyFocusModel-首页关注
 ****************************************
 */


public class MyFocusModel implements MyFocusContract.Model {

    @Override
    public Observable<MyFocusResponse> getMyFocus(BaseRequest request) {
        // Cache-control and token are taken when this method is invoked, not each time the
        // returned Observable is subscribed.
        return Api.getDefault(MyApplication.appContext)
                .getMyFocus(Api.getCacheControl(), Api.getToken(), request)
                .map(new Func1<MyFocusResponse, MyFocusResponse>() {
                    // Identity mapping: the emitted MyFocusResponse is the API's own object.
                    @Override
                    public MyFocusResponse call(MyFocusResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
