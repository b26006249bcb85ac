/*
 * Defines the MVP contract for a category detail screen. The presenter's getModDetailRequest
 * forwards a BaseRequest to the model's getModDetail Observable, and the view gets the resulting
 * HomeCategoryDetailResponse through returnModDetailResponse.
 */
package com.test.momibox.ui.home.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.HomeCategoryDetailResponse;

import rx.Observable;

public interface ModDetailContract {
    interface View extends BaseView {
        void returnModDetailResponse(HomeCategoryDetailResponse response);
    }

    abstract class Presenter extends BasePresenter<ModDetailContract.View, ModDetailContract.Model> {
        /**
         * 分类详情
         *
         * @param baseRequest BaseRequest
         */
        public abstract void getModDetailRequest(BaseRequest baseRequest);
    }

    /**
     * Returns a cold Observable, so nothing is sent until the presenter subscribes.
     */
    interface Model extends BaseModel {
        Observable<HomeCategoryDetailResponse> getModDetail(BaseRequest baseRequest);
    }
}
