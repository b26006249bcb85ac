/*
 * Declares the view, model and presenter for loading one blind box's details. The presenter's
 * request takes a BaseRequest, the model returns an Observable of BlindBoxDetailResponse, and the
 * view receives that result.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.BlindBoxDetailResponse;

import rx.Observable;

public interface BlindBoxDetailContract {
    interface View extends BaseView {
        void returnBlindBoxDetailResponse(BlindBoxDetailResponse theResult);
    }

    interface Model extends BaseModel {
        Observable<BlindBoxDetailResponse> getBlindBoxDetails(BaseRequest param);
    }

    abstract class Presenter extends BasePresenter<View, BlindBoxDetailContract.Model> {
        public abstract void getBlindBoxDetailRequest(BaseRequest param);
    }
}
