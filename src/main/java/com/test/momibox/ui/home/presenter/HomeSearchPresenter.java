/*
 * Runs a home search for the view. homeSearchRequest subscribes to the model's Observable and
 * forwards a success to returnHomeSearchResponse and an error message to showErrorTip. mModel,
 * mView, mContext and mRxManage are inherited from the contract's Presenter and must be set before
 * the request runs.
 */
package com.test.momibox.ui.home.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.HomeSearchResponse;
import com.test.momibox.ui.home.contract.HomeSearchContract;

/***
 ****************************************
 * HomeSearchPresenter-首页搜索
 ****************************************
 */


public class HomeSearchPresenter extends HomeSearchContract.Presenter {


    @Override
    public void homeSearchRequest(BaseRequest request) {
        // The Subscription from subscribe goes into mRxManage. Each call adds a new one, and
        // nothing here cancels an earlier search.
        mRxManage.add(mModel.homeSearch(request)
                .subscribe(new RxSubscriber<HomeSearchResponse>(mContext) {

                    @Override
                    protected void _onNext(HomeSearchResponse response) {
                        // The response goes to the view as is, with no status check here.
                        mView.returnHomeSearchResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // _onError gets a message string, not the Throwable, so only that text
                        // reaches the view.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
