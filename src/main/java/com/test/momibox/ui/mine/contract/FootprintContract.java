/*
 * Declares the MVP contract for footprints: a Model call returning an Observable of
 * FootprintResponse, a Presenter request method taking the same BaseRequest, and a View callback
 * that receives the response.
 */
package com.test.momibox.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.FootprintResponse;

import rx.Observable;

public interface FootprintContract {

    interface View extends BaseView{
        void returnFootprintResponse(FootprintResponse footprintResponse);
    }

    interface Model extends BaseModel{
        Observable<FootprintResponse> myFootPrint(BaseRequest baseRequest);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void myFootPrintRequest(BaseRequest baseRequest);
    }
}
