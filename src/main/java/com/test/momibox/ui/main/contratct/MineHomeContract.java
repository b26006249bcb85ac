/*
 * Declares the MVP roles for the mine-home screen. The Presenter's request takes no arguments, the
 * Model's mineHome yields an Observable of MineHomeResponse, and the View receives it through
 * returnMineHomeResponse.
 */
package com.test.momibox.ui.main.contratct;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.test.momibox.bean.MineHomeResponse;

import rx.Observable;

public interface MineHomeContract {

    interface Model extends BaseModel {

        Observable<MineHomeResponse>  mineHome();

    }

    interface View extends BaseView {

        void returnMineHomeResponse( MineHomeResponse mineHomeResponse);

    }

    abstract class Presenter extends BasePresenter<MineHomeContract.View, MineHomeContract.Model> {

        public abstract void mineHomeResponseRequest();

    }

}
