/*
 * Supplies the three data sources of the recommend page. recommendCategory and
 * getRecommendCategory take no request body and send only cache-control and token. They call two
 * different API methods and emit two different response types. recommendGoods also forwards a
 * caller-built request. All three pass the response through an identity map and then apply the
 * io_main transformer.
 */
package com.test.momibox.ui.home.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.HomeRecommendCategoryResponse;
import com.test.momibox.bean.RecommendCategoryResponse;
import com.test.momibox.bean.RecommendGoodsResponse;
import com.test.momibox.ui.home.contract.RecommendContract;

import rx.Observable;
import rx.functions.Func1;

/***
 ****************************************
 * RecommendModel-首页推荐
 ****************************************
 */


public class RecommendModel implements RecommendContract.Model {

    @Override
    public Observable<RecommendCategoryResponse> recommendCategory() {
        // No request argument: the only inputs are cache-control and token, which are read when
        // this method runs.
        return Api.getDefault(MyApplication.appContext)
                .recommendCategory(Api.getCacheControl(), Api.getToken())
                .map(new Func1<RecommendCategoryResponse, RecommendCategoryResponse>() {
                    // Returns the RecommendCategoryResponse unchanged.
                    @Override
                    public RecommendCategoryResponse call(RecommendCategoryResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeRecommendCategoryResponse> getRecommendCategory() {
        // The names differ only by the get prefix, but this method calls getRecommendCategory on
        // the API and yields HomeRecommendCategoryResponse, not RecommendCategoryResponse.
        return Api.getDefault(MyApplication.appContext)
                .getRecommendCategory(Api.getCacheControl(), Api.getToken())
                .map(new Func1<HomeRecommendCategoryResponse, HomeRecommendCategoryResponse>() {
                    // Identity mapping: subscribers get the API's HomeRecommendCategoryResponse as
                    // is.
                    @Override
                    public HomeRecommendCategoryResponse call(HomeRecommendCategoryResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<RecommendGoodsResponse> recommendGoods(BaseRequest request) {
        // The only method of the three whose caller controls the request body, so paging or filter
        // fields, if any, come in through request.
        return Api.getDefault(MyApplication.appContext)
                .recommendGoods(Api.getCacheControl(), Api.getToken(), request)
                .map(new Func1<RecommendGoodsResponse, RecommendGoodsResponse>() {
                    // Passes the RecommendGoodsResponse through without changes.
                    @Override
                    public RecommendGoodsResponse call(RecommendGoodsResponse response) {
                        return response;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
