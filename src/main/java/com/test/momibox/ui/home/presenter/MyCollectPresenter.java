/*
 * Drives the two collection requests for the view. Both request methods subscribe to a model
 * Observable and add the Subscription to the inherited mRxManage. Successes go to separate view
 * callbacks, and failures from either request go to the one showErrorTip. mModel, mView and
 * mContext must be set before either method is called.
 */
package com.test.momibox.ui.home.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.MyCollectResponse;
import com.test.momibox.ui.home.contract.MyCollectContract;

/***
 ****************************************
 * MyCollectPresenter-首页收藏
 ****************************************
 */


public class MyCollectPresenter extends MyCollectContract.Presenter {


    @Override
    public void myCollectRequest(BaseRequest request) {
        // Each call makes a new subscription and keeps it in mRxManage. Earlier list requests are
        // not cancelled here.
        mRxManage.add(mModel.getMyCollect(request)
                .subscribe(new RxSubscriber<MyCollectResponse>(mContext) {

                    @Override
                    protected void _onNext(MyCollectResponse response) {
                        // The list response goes to the view unchanged.
                        mView.returnMyCollectResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // The error text is shown the same way as for userCollectRequest, so the
                        // call alone does not tell which request failed.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void userCollectRequest(BaseRequest request) {
        // Subscribes to userCollect, whose result is a plain BaseResponse rather than a typed
        // bean.
        mRxManage.add(mModel.userCollect(request)
                .subscribe(new RxSubscriber<BaseResponse>(mContext) {

                    @Override
                    protected void _onNext(BaseResponse response) {
                        // The view gets the BaseResponse and must read any result code itself,
                        // since this presenter does not check it.
                        mView.returnUserCollectResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Shares the showErrorTip path with myCollectRequest.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
