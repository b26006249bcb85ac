/*
 * Runs the login and getMsgCode requests from LoginContract. Each asks mModel for an Observable
 * and subscribes with an RxSubscriber bound to mContext, then registers the subscription with
 * mRxManage. A success is routed to the matching mView callback and a failure message to
 * mView.showErrorTip.
 */
package com.test.momibox.ui.main.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.basebean.BaseResponse;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.ui.main.contratct.LoginContract;

public class LoginPresenter extends LoginContract.Presenter {

    @Override
    public void userLoginRequest(BaseRequest baseRequest) {
        // Only the login subscriber passes true as a second RxSubscriber argument;
        // getMsgCodeRequest uses the one-argument constructor.
        mRxManage.add(mModel.userLogin(baseRequest).subscribe(new RxSubscriber<LoginResponse>(mContext,true) {
            @Override
            protected void _onNext(LoginResponse bean) {
                mView.returnLoginResponse(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getMsgCodeRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.getMsgCode(baseRequest).subscribe(new RxSubscriber<BaseResponse>(mContext) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.returnGetMsgCodeResponse(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

}
