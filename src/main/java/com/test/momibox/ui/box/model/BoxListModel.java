/*
 * Fetches the box list by sending the caller's request body to the Api service along with the
 * cache-control value and the token. The identity map leaves the response as is, and io_main
 * supplies the shared schedulers.
 */
package com.test.momibox.ui.box.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.BoxListResponse;
import com.test.momibox.ui.box.contract.BoxListContract;

import rx.Observable;
import rx.functions.Func1;

public class BoxListModel implements BoxListContract.Model {
    @Override
    public Observable<BoxListResponse> getBoxList(BaseRequest mBaseRequest) {
        // The request body, such as any page or filter values, is built by the caller.
        return Api.getDefault(MyApplication.appContext).getBoxList(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<BoxListResponse, BoxListResponse>() {
            @Override
            public BoxListResponse call(BoxListResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }
}
