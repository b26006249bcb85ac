/*
 * Supplies point notices to PointNoticePresenter by calling Api's pointNotice with the
 * cache-control value, the token and the caller's BaseRequest.
 */
package com.test.momibox.ui.message.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.PointNoticeResponse;
import com.test.momibox.ui.message.contract.PointNoticeContract;

import rx.Observable;
import rx.functions.Func1;

/**
 * 积分通知模型
 */

public class PointNoticeModel implements PointNoticeContract.Model {
    @Override
    public Observable<PointNoticeResponse> pointNotice(BaseRequest baseRequest) {
        // The client is obtained from MyApplication.appContext on each call. The map returns each
        // response as received, and io_main() is composed on afterwards.
        return Api.getDefault(MyApplication.appContext).pointNotice(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<PointNoticeResponse, PointNoticeResponse>() {
                    @Override
                    public PointNoticeResponse call(PointNoticeResponse pointNoticeResponse) {
                        return pointNoticeResponse;
                    }
                }).compose(RxSchedulers.<PointNoticeResponse>io_main());
    }
}
