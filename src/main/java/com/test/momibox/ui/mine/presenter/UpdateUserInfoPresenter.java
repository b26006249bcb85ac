/*
 * Carries two independent calls for the profile edit screen: a user info update sent as a
 * BaseRequest and an image upload sent as a multipart part. Both follow the same path: subscribe
 * to the model's observable, register the subscription in mRxManage, and pass the result to its
 * own return method or the error message to showErrorTip.
 */
package com.test.momibox.ui.mine.presenter;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.test.momibox.bean.UploadImageResponse;
import com.test.momibox.bean.UserInfoResponse;
import com.test.momibox.ui.mine.contract.UpdateUserInfoContract;

import okhttp3.MultipartBody;

/**
 * 修改用户信息P层
 */
public class UpdateUserInfoPresenter extends UpdateUserInfoContract.Presenter {
    @Override
    public void updateUserInfoRequest(BaseRequest baseRequest) {
        mRxManage.add(mModel.updateUserInfo(baseRequest).subscribe(new RxSubscriber<UserInfoResponse>(mContext) {
            @Override
            protected void _onNext(UserInfoResponse userInfoResponse) {
                mView.returnUpdateUserInfoResponse(userInfoResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void imgUploadRequest(MultipartBody.Part file) {
        // The part is passed through untouched; building it from a file is up to the caller.
        mRxManage.add(mModel.imgUpload(file).subscribe(new RxSubscriber<UploadImageResponse>(mContext) {
            @Override
            protected void _onNext(UploadImageResponse uploadImageResponse) {
                mView.returnImgUploadResponse(uploadImageResponse);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
