/*
 * Declares the view, model and presenter for an express map lookup. ExpressMapModel supplies the
 * model, and the result reaches the view through returnExpressMapResponse.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.ExpressMapResponse;

import rx.Observable;

public interface ExpressMapContract {
    interface View extends BaseView {
        void returnExpressMapResponse(ExpressMapResponse theResult);
    }

    interface Model extends BaseModel {
        Observable<ExpressMapResponse> getExpressMap(BaseRequest param);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getExpressMapRequest(BaseRequest param);
    }
}
