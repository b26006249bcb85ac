/*
 * Requests one section's details and routes the outcome to the view. getModDetailRequest
 * subscribes to mModel.getModDetail, sends a success to returnModDetailResponse and sends error
 * text to showErrorTip. The inherited fields mModel, mView, mContext and mRxManage must be set
 * first.
 */
package com.test.momibox.ui.home.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.ui.home.contract.ModDetailContract;

/***
 ****************************************
 * ModDetailPresenter-首页板块详情
 ****************************************
 */


public class ModDetailPresenter extends ModDetailContract.Presenter {


    @Override
    public void getModDetailRequest(BaseRequest request) {
        // The resulting Subscription is handed to mRxManage. Repeated calls each add another one.
        mRxManage.add(mModel.getModDetail(request)
                .subscribe(new RxSubscriber<HomeCategoryDetailResponse>(mContext) {

                    @Override
                    protected void _onNext(HomeCategoryDetailResponse response) {
                        // The view receives the whole HomeCategoryDetailResponse and does any
                        // content checks itself.
                        mView.returnModDetailResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Only the message string from RxSubscriber reaches the view, not the
                        // underlying exception.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
