/*
 * Declares the MVP contract for bills, pairing the Model's Observable-returning myBill with the
 * Presenter's myBillRequest and the View's returnMyBillResponse callback, all built around one
 * BaseRequest.
 */
package com.test.momibox.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.MyBillResponse;

import rx.Observable;

public interface MyBillContract {

    interface View extends BaseView{
        void returnMyBillResponse(MyBillResponse myBillResponse);
    }

    interface Model extends BaseModel{
        Observable<MyBillResponse> myBill(BaseRequest baseRequest);
    }

    abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void myBillRequest(BaseRequest baseRequest);
    }
}
