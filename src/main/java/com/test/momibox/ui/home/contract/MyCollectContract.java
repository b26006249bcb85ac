/*
 * Defines the MVP contract for the favourites list, which carries two flows. One flow loads a page
 * of favourites as MyCollectResponse. The other changes one item's favourite state and returns a
 * plain BaseResponse. Each presenter method pairs with one model Observable and one view callback.
 */
package com.test.momibox.ui.home.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.test.momibox.bean.MyCollectResponse;

import rx.Observable;

public interface MyCollectContract {
    interface View extends BaseView {
        void returnMyCollectResponse(MyCollectResponse response);
        /**
         * Receives the userCollect result; the shape is only the generic BaseResponse.
         */
        void returnUserCollectResponse(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * 我的收藏
         *
         * @param baseRequest BaseRequest
         */
        public abstract void myCollectRequest(BaseRequest baseRequest);
        /**
         * Takes a BaseRequest for changing an item's favourite state.
         */
        public abstract void userCollectRequest(BaseRequest baseRequest);
    }

    interface Model extends BaseModel {
        Observable<MyCollectResponse> getMyCollect(BaseRequest baseRequest);
        Observable<BaseResponse> userCollect(BaseRequest baseRequest);
    }
}
