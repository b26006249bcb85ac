/*
 * Defines the home search MVP trio. The presenter's homeSearchRequest takes a BaseRequest, the
 * model's homeSearch returns an Rx Observable of HomeSearchResponse, and the view receives the
 * result.
 */
package com.test.momibox.ui.home.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.HomeSearchResponse;

import rx.Observable;

public interface HomeSearchContract {

    interface View extends BaseView {
        /**
         * Receives the response for the request passed to homeSearchRequest.
         */
        void returnHomeSearchResponse(HomeSearchResponse response);
    }

    abstract class Presenter extends BasePresenter<HomeSearchContract.View, HomeSearchContract.Model> {
        /**
         * 搜索结果
         *
         * @param baseRequest BaseRequest
         */
        public abstract void homeSearchRequest(BaseRequest baseRequest);
    }

    interface Model extends BaseModel {
        Observable<HomeSearchResponse> homeSearch(BaseRequest baseRequest);
    }
}
