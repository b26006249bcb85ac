/*
 * Implements the apply-delivery presenter. Each request subscribes to the matching model
 * Observable and registers the subscription with mRxManage. It then forwards the result to the
 * view, or forwards the error message to showErrorTip. mModel, mView, mContext and mRxManage come
 * from BasePresenter, so they must be set before any request is made.
 */
package com.test.momibox.ui.box.contract;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.DeliverInfoResponse;
import com.test.momibox.bean.DeliverPayResponse;

public class ApplyDeliverInfoPresenter extends ApplyDeliverContract.Presenter {
    public ApplyDeliverInfoPresenter() {
    }

    @Override
    public void getDeliverInfoRequest(BaseRequest param) {
        mRxManage.add(mModel.getDeliverInfo(param).subscribe(new RxSubscriber<DeliverInfoResponse>(mContext) {
            @Override
            protected void _onNext(DeliverInfoResponse theResult) {
                mView.returnDeliverInfoResponse(theResult);
            }

            @Override
            protected void _onError(String message) {
                // On failure the view gets only a message, and returnDeliverInfoResponse is not
                // called.
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void editMyAddressRequest(BaseRequest param) {
        // Unlike the other two requests, this subscriber is built with an extra false argument,
        // whose effect RxSubscriber defines.
        mRxManage.add(mModel.editMyAddress(param).subscribe(new RxSubscriber<BaseResponse>(mContext,false) {
            @Override
            protected void _onNext(BaseResponse theResult) {
                mView.returnEditMyAddressResponse(theResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void deliverPayRequest(BaseRequest param) {
        mRxManage.add(mModel.deliverPay(param).subscribe(new RxSubscriber<DeliverPayResponse>(mContext) {
            @Override
            protected void _onNext(DeliverPayResponse theResult) {
                mView.returnDeliverPayResponse(theResult);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
