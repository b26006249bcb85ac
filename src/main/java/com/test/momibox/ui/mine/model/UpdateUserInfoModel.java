/*
 * Builds the Observables for updating user info and uploading an image through the Api service
 * created from the application context. Both methods pass the cache-control value and the token
 * first, map each response through unchanged, and compose RxSchedulers.io_main before returning.
 */
package com.test.momibox.ui.mine.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.UploadImageResponse;
import com.test.momibox.bean.UserInfoResponse;
import com.test.momibox.ui.mine.contract.UpdateUserInfoContract;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.functions.Func1;

public class UpdateUserInfoModel implements UpdateUserInfoContract.Model {
    @Override
    public Observable<UserInfoResponse> updateUserInfo(BaseRequest baseRequest) {
        // The BaseRequest goes to updateUserInfo as the third argument, after cache control and
        // token.
        return Api.getDefault(MyApplication.appContext)
                .updateUserInfo(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<UserInfoResponse, UserInfoResponse>() {
                    @Override
                    public UserInfoResponse call(UserInfoResponse userInfoResponse) {
                        return userInfoResponse;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UploadImageResponse> imgUpload(MultipartBody.Part file) {
        // The upload sends the caller's MultipartBody.Part where the other calls send a
        // BaseRequest, so the caller must build the part.
        return Api.getDefault(MyApplication.appContext)
                .imgUpload(Api.getCacheControl(), Api.getToken(), file)
                .map(new Func1<UploadImageResponse, UploadImageResponse>() {
                    @Override
                    public UploadImageResponse call(UploadImageResponse uploadImageResponse) {
                        return uploadImageResponse;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
