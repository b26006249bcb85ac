/*
 * Fetches home search results. homeSearch hands the request to the API together with cache-control
 * and token values, passes the emitted response through unchanged, and composes the shared io_main
 * scheduler transformer. The presenter then gets an Observable it only has to subscribe to.
 */
package com.test.momibox.ui.home.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.HomeSearchResponse;
import com.test.momibox.ui.home.contract.HomeSearchContract;

import rx.Observable;
import rx.functions.Func1;

/***
 ****************************************
 * HomeSearchModel-首页搜索
 ****************************************
 */


public class HomeSearchModel implements HomeSearchContract.Model {

    @Override
    public Observable<HomeSearchResponse> homeSearch(BaseRequest request) {
        // The cache-control and token arguments are evaluated once, when this method runs, and not
        // again for each later subscription.
        return Api.getDefault(MyApplication.appContext)
                .homeSearch(Api.getCacheControl(), Api.getToken(), request)
                .map(new Func1<HomeSearchResponse, HomeSearchResponse>() {
                    // Identity mapping: subscribers receive the same response object the API call
                    // emits, with no status check or conversion.
                    @Override
                    public HomeSearchResponse call(HomeSearchResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
