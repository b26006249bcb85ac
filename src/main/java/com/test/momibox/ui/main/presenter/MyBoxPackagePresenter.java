/*
 * Turns each of the four box-package actions into one subscription. Each method calls the
 * same-named model method with the caller's BaseRequest and adds the resulting subscription to
 * mRxManage. On success it passes the response to the view callback named after the action, and
 * every failure goes to mView.showErrorTip with its message. The methods share no state of their
 * own beyond the inherited mModel, mView, mContext and mRxManage.
 */
package com.test.momibox.ui.main.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.ui.main.contratct.MyBoxPackageContract;

public class MyBoxPackagePresenter extends MyBoxPackageContract.Presenter {

    @Override
    public void myBoxPackageResponseRequest(BaseRequest baseRequest) {
        // The response reaches returnMyBoxPackageResponse unchanged; this presenter does no paging
        // or merging of its own.
        mRxManage.add(mModel.myBoxPackage(baseRequest).subscribe(new RxSubscriber<MyBoxPackageResponse>(mContext) {
            @Override
            protected void _onNext(MyBoxPackageResponse bean) {
                mView.returnMyBoxPackageResponse(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void giftExchangeRequest(BaseRequest baseRequest) {
        // The three action requests deliver a BaseResponse, so the view receives only the base
        // fields for gift exchange, delivery and receipt.
        mRxManage.add(mModel.giftExchange(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnGiftExchangeResponse(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void applyDeliverGoodsRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.applyDeliverGoods(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnApplyDeliverGoodsResponse(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void confirmReceiveRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.confirmReceive(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnConfirmReceiveResponse(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
