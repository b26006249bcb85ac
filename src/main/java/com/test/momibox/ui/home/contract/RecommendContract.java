/*
 * Defines the MVP contract for the home recommendation screen, which has three independent
 * requests. These are the category list, the recommended categories and a list of recommended
 * goods. Only the goods request takes a BaseRequest, and each one returns through its own view
 * callback. The presenter and model methods pair in the same order as the callbacks.
 */
package com.test.momibox.ui.home.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.HomeRecommendCategoryResponse;
import com.test.momibox.bean.RecommendCategoryResponse;
import com.test.momibox.bean.RecommendGoodsResponse;

import rx.Observable;

public interface RecommendContract {

    interface View extends BaseView {
        /**
         * Each return method matches one presenter request: the category list, the recommended
         * categories, then the goods.
         */
        void returnRecommendCategoryResponse(RecommendCategoryResponse response);
        void returnHomeRecommendCategoryResponse(HomeRecommendCategoryResponse response);
        void returnRecommendGoodsResponse(RecommendGoodsResponse response);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 首页分类接口
         */
        public abstract void recommendCategoryRequest();
        // 首页推荐分类
        public abstract void homeRecommendCategoryRequest();
        // 首页推荐商品
        public abstract void recommendGoodsRequest(BaseRequest baseRequest);
    }

    interface Model extends BaseModel {
        /**
         * These two calls take no parameters, unlike recommendGoods.
         */
        Observable<RecommendCategoryResponse> recommendCategory();
        Observable<HomeRecommendCategoryResponse> getRecommendCategory();
        Observable<RecommendGoodsResponse> recommendGoods(BaseRequest baseRequest);
    }
}
