/*
 * Loads the detail data for one home section. getModDetail sends the caller's request to
 * getModDetails with cache-control and token values, leaves the response untouched, and applies
 * the io_main transformer. ModDetailPresenter can subscribe to the result directly.
 */
package com.test.momibox.ui.home.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.ui.home.contract.ModDetailContract;

import rx.Observable;
import rx.functions.Func1;

/***
 ****************************************
 * ModDetailModel-首页板块详情
 ****************************************
 */


public class ModDetailModel implements ModDetailContract.Model {

    @Override
    public Observable<HomeCategoryDetailResponse> getModDetail(BaseRequest request) {
        // The API method here is getModDetails, not getModDetail. Cache-control and token are read
        // at call time, so every Observable carries the values current when it was built.
        return Api.getDefault(MyApplication.appContext)
                .getModDetails(Api.getCacheControl(), Api.getToken(), request)
                .map(new Func1<HomeCategoryDetailResponse, HomeCategoryDetailResponse>() {
                    // Returns its input unchanged, so the emitted type stays
                    // HomeCategoryDetailResponse end to end.
                    @Override
                    public HomeCategoryDetailResponse call(HomeCategoryDetailResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
