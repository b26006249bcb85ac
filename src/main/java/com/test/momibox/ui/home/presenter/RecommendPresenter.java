/*
 * Issues the three recommend-page requests, each with its own view callback for success. Every
 * request method subscribes to a model Observable and adds the Subscription to the inherited
 * mRxManage. All failures go to a single showErrorTip. Unlike the other presenters, each
 * RxSubscriber here is built with a second argument of false. mModel, mView and mContext must be
 * set before any request.
 */
package com.test.momibox.ui.home.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.HomeRecommendCategoryResponse;
import com.test.momibox.bean.RecommendCategoryResponse;
import com.test.momibox.bean.RecommendGoodsResponse;
import com.test.momibox.ui.home.contract.RecommendContract;

/***
 ****************************************
 * RecommendPresenter-首页推荐
 ****************************************
 */


public class RecommendPresenter extends RecommendContract.Presenter {


    @Override
    public void recommendCategoryRequest() {
        // Takes no request argument, because the model call sends only cache-control and token.
        mRxManage.add(mModel.recommendCategory()
                .subscribe(new RxSubscriber<RecommendCategoryResponse>(mContext, false) {

                    @Override
                    protected void _onNext(RecommendCategoryResponse response) {
                        // The category response goes to the view unchanged.
                        mView.returnRecommendCategoryResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // All three methods report errors through this same callback with only a
                        // message, so the view cannot tell from the call which request failed.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void homeRecommendCategoryRequest() {
        // Calls the model's getRecommendCategory, which is a separate endpoint from
        // recommendCategory and emits HomeRecommendCategoryResponse.
        mRxManage.add(mModel.getRecommendCategory()
                .subscribe(new RxSubscriber<HomeRecommendCategoryResponse>(mContext, false) {

                    @Override
                    protected void _onNext(HomeRecommendCategoryResponse response) {
                        // Delivered through its own callback, so the two category results never
                        // mix in the view.
                        mView.returnHomeRecommendCategoryResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Shares the showErrorTip path with the other two requests.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void recommendGoodsRequest(BaseRequest request) {
        // The only request here with a caller-built body. Each call adds one more subscription to
        // mRxManage.
        mRxManage.add(mModel.recommendGoods(request)
                .subscribe(new RxSubscriber<RecommendGoodsResponse>(mContext, false) {

                    @Override
                    protected void _onNext(RecommendGoodsResponse response) {
                        // The goods response reaches the view unchanged.
                        mView.returnRecommendGoodsResponse(response);
                    }

                    @Override
                    protected void _onError(String msg) {
                        // Goods failures also end in showErrorTip, with the message text only.
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
