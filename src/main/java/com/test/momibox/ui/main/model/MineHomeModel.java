/*
 * Fetches the mine-home data with no request body, sending only Api.getCacheControl() and
 * Api.getToken(), then maps each response to itself and composes RxSchedulers.io_main() on the
 * returned Observable.
 */
package com.test.momibox.ui.main.model;

import com.jaydenxiao.common.baserx.RxSchedulers;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.MineHomeResponse;
import com.test.momibox.ui.main.contratct.MineHomeContract;

import rx.Observable;
import rx.functions.Func1;

public class MineHomeModel implements MineHomeContract.Model {

    @Override
    public Observable<MineHomeResponse> mineHome() {
        // The token is read each time mineHome is called, so every request uses whatever
        // Api.getToken() returns at that moment.
        return Api.getDefault(MyApplication.appContext).mineHome(Api.getCacheControl(), Api.getToken())
                .map(new Func1<MineHomeResponse, MineHomeResponse>() {
                    @Override
                    public MineHomeResponse call(MineHomeResponse mineHomeResponse) {
                        return mineHomeResponse;
                    }
                })
                .compose(RxSchedulers.<MineHomeResponse>io_main());
    }

}
