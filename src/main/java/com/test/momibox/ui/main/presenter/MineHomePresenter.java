/*
 * Subscribes to mModel.mineHome() and keeps the subscription in mRxManage. It hands the
 * MineHomeResponse to mView.returnMineHomeResponse, or the error message to mView.showErrorTip.
 * mModel, mView and mContext are dereferenced here, so they must be set before
 * mineHomeResponseRequest runs.
 */
package com.test.momibox.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.MineHomeResponse;
import com.test.momibox.ui.main.contratct.MineHomeContract;

public class MineHomePresenter extends MineHomeContract.Presenter {

    @Override
    public void mineHomeResponseRequest() {
        mRxManage.add(mModel.mineHome().subscribe(new RxSubscriber<MineHomeResponse>(mContext) {
            @Override
            protected void _onNext(MineHomeResponse bean) {
                mView.returnMineHomeResponse(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

}
