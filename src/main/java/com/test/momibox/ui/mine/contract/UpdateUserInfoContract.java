/*
 * Declares the MVP contract for two separate operations: updating user info from a BaseRequest and
 * uploading an image. Each operation has a Model call returning an Observable, a Presenter request
 * method and a View callback for its response type.
 */
package com.test.momibox.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.test.momibox.bean.UploadImageResponse;
import com.test.momibox.bean.UserInfoResponse;

import okhttp3.MultipartBody;

import rx.Observable;

public interface UpdateUserInfoContract {

    interface View extends BaseView {
        void returnUpdateUserInfoResponse(UserInfoResponse userInfoResponse);

        void returnImgUploadResponse(UploadImageResponse uploadImageResponse);
    }

    interface Model extends BaseModel {
        Observable<UserInfoResponse> updateUserInfo(BaseRequest baseRequest);

        /**
         * The upload takes an OkHttp MultipartBody.Part instead of a BaseRequest, so the caller
         * must build the file part itself.
         */
        Observable<UploadImageResponse> imgUpload(MultipartBody.Part file);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void updateUserInfoRequest(BaseRequest baseRequest);

        public abstract void imgUploadRequest(MultipartBody.Part file);
    }
}
