/*
 * Builds the bill Observable from the Api service, passing the cache-control value, the token and
 * the caller's BaseRequest. The response passes through unchanged and RxSchedulers.io_main is
 * composed on.
 */
package com.test.momibox.ui.mine.model;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MyBillResponse;
import com.test.momibox.ui.mine.contract.MyBillContract;

import rx.Observable;
import rx.functions.Func1;

public class MyBillModel implements MyBillContract.Model {
    @Override
    public Observable<MyBillResponse> myBill(BaseRequest baseRequest) {
        return Api.getDefault(MyApplication.appContext)
                .myBill(Api.getCacheControl(), Api.getToken(), baseRequest)
                .map(new Func1<MyBillResponse, MyBillResponse>() {
                    @Override
                    public MyBillResponse call(MyBillResponse myBillResponse) {
                        return myBillResponse;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
