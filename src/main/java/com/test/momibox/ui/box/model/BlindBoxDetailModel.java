/*
 * Fetches blind-box details by passing the cache-control value, the token and the caller's request
 * body to the Api service. The response goes through an identity map and the shared io_main
 * scheduler transformer, and no state is kept.
 */
package com.test.momibox.ui.box.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.BlindBoxDetailResponse;
import com.test.momibox.ui.box.contract.BlindBoxDetailContract;

import rx.Observable;
import rx.functions.Func1;

public class BlindBoxDetailModel implements BlindBoxDetailContract.Model {
    @Override
    public Observable<BlindBoxDetailResponse> getBlindBoxDetails(BaseRequest mBaseRequest) {
        // The map returns its input, so the BlindBoxDetailResponse reaches the subscriber
        // unchanged.
        return Api.getDefault(MyApplication.appContext).getBlindBoxDetails(Api.getCacheControl(), Api.getToken(), mBaseRequest).map(new Func1<BlindBoxDetailResponse, BlindBoxDetailResponse>() {
            @Override
            public BlindBoxDetailResponse call(BlindBoxDetailResponse response) {
                return response;
            }
        }).compose(RxSchedulers.io_main());
    }
}
