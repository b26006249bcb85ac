/*
 * Declares the view, model and presenter for fetching a box list. getBoxListRequest passes a
 * BaseRequest to getBoxList, whose Observable of BoxListResponse ends in the view's
 * returnBoxListResponse.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.BoxListResponse;

import rx.Observable;

public interface BoxListContract {
    interface View extends BaseView {
        void returnBoxListResponse(BoxListResponse Result);
    }

    interface Model extends BaseModel {
        Observable<BoxListResponse> getBoxList(BaseRequest param);
    }

    abstract class Presenter extends BasePresenter<View, BoxListContract.Model> {
        public abstract void getBoxListRequest(BaseRequest param);
    }
}
