/*
 * Drives the show box detail screen: fetching the detail, checking an order, paying by WeChat,
 * Alipay or points, and reporting the payment outcome. Every method subscribes to one mModel
 * Observable, adds the subscription to mRxManage and hands the result to a dedicated mView
 * callback. Every error goes to the shared showErrorTip. The presenter keeps no state of its own,
 * so any order among check, pay and report calls comes from the caller.
 */
package com.test.momibox.ui.box.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.OrderCheckResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;
import com.test.momibox.ui.box.contract.ShowBoxDetailContract;

public class ShowBoxDetailPresenter extends ShowBoxDetailContract.Presenter {
    @Override
    public void getShowBoxDetailRequest(BaseRequest baseRequest) {
        // Each call opens a fresh subscription, so calling again while one is pending leads to two
        // view callbacks.
        mRxManage.add(mModel.getShowBoxDetail(baseRequest).subscribe(new RxSubscriber<ShowBoxDetailResponse>(mContext) {
            @Override
            protected void _onNext(ShowBoxDetailResponse response) {
                mView.returnShowBoxDetailResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void wxPayRequest(BaseRequest baseRequest) {
        // The payment response is forwarded untouched; this presenter does not act on it or follow
        // it with paySucceedRequest.
        mRxManage.add(mModel.weChatPay(baseRequest).subscribe(new RxSubscriber<WxPayResponse>(mContext) {
            @Override
            protected void _onNext(WxPayResponse response) {
                mView.returnWxPayResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void aliPayRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.aliPay(baseRequest).subscribe(new RxSubscriber<AliPayResponse>(mContext) {
            @Override
            protected void _onNext(AliPayResponse response) {
                mView.returnAliPayResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void pointPayRequest(BaseRequest baseRequest) {
        // pointPay emits PaySucceedResponse, the same type as paySucceed, yet it goes to
        // returnPointPayResponse, so the two callbacks must stay distinct.
        mRxManage.add(mModel.pointPay(baseRequest).subscribe(new RxSubscriber<PaySucceedResponse>(mContext) {
            @Override
            protected void _onNext(PaySucceedResponse response) {
                mView.returnPointPayResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void checkOrderRequest(BaseRequest baseRequest) {
        // This class does not require checkOrder before a payment, and nothing here makes
        // wxPayRequest, aliPayRequest or pointPayRequest depend on its result.
        mRxManage.add(mModel.checkOrder(baseRequest).subscribe(new RxSubscriber<OrderCheckResponse>(mContext) {
            @Override
            protected void _onNext(OrderCheckResponse response) {
                mView.returnOrderCheckResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void paySucceedRequest(BaseRequest baseRequest) {
        // Reporting success and reporting failure are separate calls. If one of these reports
        // fails, its message goes to the same showErrorTip as the payment calls, so the view
        // cannot tell which request produced it.
        mRxManage.add(mModel.paySucceed(baseRequest).subscribe(new RxSubscriber<PaySucceedResponse>(mContext) {
            @Override
            protected void _onNext(PaySucceedResponse paySucceedResponse) {
                mView.returnPaySucceedResponse(paySucceedResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void payFailedRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.payFailed(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.returnPayFailedResponse(baseResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
