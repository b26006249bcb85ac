/*
 * Drives a box detail screen's network calls. Each method takes a BaseRequest, subscribes to the
 * matching mModel Observable, adds the subscription to mRxManage and forwards the result to one
 * mView callback. The calls cover fetching the detail, reading and editing an address, three
 * payment routes and reporting the payment outcome. Every failure goes to the same showErrorTip,
 * so the view cannot tell from that callback which request failed.
 */
package com.test.momibox.ui.box.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.AliPayResponse;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.bean.PaySucceedResponse;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.bean.WxPayResponse;
import com.test.momibox.ui.box.contract.AllBoxDetailContract;

public class AllBoxDetailPresenter extends AllBoxDetailContract.Presenter {
    @Override
    public void getAllBoxDetailRequest(BaseRequest baseRequest) {
        // Each call starts a new subscription without checking for one already running, so two
        // calls send two requests and both responses reach the view.
        mRxManage.add(mModel.getAllBoxDetail(baseRequest).subscribe(new RxSubscriber<ShowBoxDetailResponse>(mContext) {
            @Override
            protected void _onNext(ShowBoxDetailResponse response) {
                // The model emits a ShowBoxDetailResponse here, the same type the show box
                // presenter uses, but it is delivered through the all-box callback.
                mView.returnAllBoxDetailResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void myAddressResponseRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.getMyAddress(baseRequest).subscribe(new RxSubscriber<MyAddressResponse>(mContext) {
            @Override
            protected void _onNext(MyAddressResponse response) {
                mView.returnMyAddressResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void editMyAddressRequest(BaseRequest baseRequest) {
        // An edit reports back only a BaseResponse, and this presenter does not refetch the
        // address list afterwards.
        mRxManage.add(mModel.editMyAddress(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse response) {
                mView.returnEditMyAddressResponse(response);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void wxPayRequest(BaseRequest baseRequest) {
        // The WeChat payment data is forwarded as is; this presenter does nothing else with it.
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
        // The Alipay response is passed straight to the view, and nothing here follows it with a
        // success or failure report.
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
        // pointPay and paySucceed both emit PaySucceedResponse, but each has its own view
        // callback, so keep the two routes separate when changing either one.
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
    public void paySucceedRequest(BaseRequest baseRequest) {
        // Reporting the outcome is a separate request made by the caller after paying; this class
        // does not chain it to wxPayRequest, aliPayRequest or pointPayRequest.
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
        // A failure of this report lands in showErrorTip, the same place as a failed payment
        // request.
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
