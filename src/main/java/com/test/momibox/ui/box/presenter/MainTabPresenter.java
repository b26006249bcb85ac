/*
 * Handles the main tab's point-related requests: loading home points, daily sign-in, the new-user
 * call and exchanging points. Each method subscribes to the matching mModel Observable, adds the
 * subscription to mRxManage and forwards the result to its own mView callback. Every failure is
 * routed to showErrorTip. Only exchangePointRequest takes a BaseRequest; the other three call the
 * model with no arguments.
 */
package com.test.momibox.ui.box.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.ExchangePointSucceedResponse;
import com.test.momibox.bean.HomePointResponse;
import com.test.momibox.ui.box.contract.MainTabContract;

public class MainTabPresenter extends MainTabContract.Presenter {
    @Override
    public void homePointRequest() {
        // This presenter does not re-run homePointRequest after a sign-in or an exchange.
        mRxManage.add(mModel.homePoint().subscribe(new RxSubscriber<HomePointResponse>(mContext) {
            @Override
            protected void _onNext(HomePointResponse homePointResponse) {
                mView.returnHomePointResponse(homePointResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void daySignRequest() {
        // daySign and newUser both emit a plain BaseResponse; only the separate callbacks let the
        // view tell them apart.
        mRxManage.add(mModel.daySign().subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse response) {
                mView.returnDaySignResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void newUserRequest() {
        mRxManage.add(mModel.newUser().subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse response) {
                mView.returnNewUserResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void exchangePointRequest(BaseRequest baseRequest) {
        // A successful exchange comes back as an ExchangePointSucceedResponse, and a failed one
        // reaches showErrorTip instead.
        mRxManage.add(mModel.exchangePoint(baseRequest).subscribe(new RxSubscriber<ExchangePointSucceedResponse>(mContext) {
            @Override
            protected void _onNext(ExchangePointSucceedResponse response) {
                mView.returnExchangePointSucceedResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
