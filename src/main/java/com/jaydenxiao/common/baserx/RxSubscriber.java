package com.jaydenxiao.common.baserx;

import android.content.Context;

import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonwidget.MyloadingDialog;

import rx.Subscriber;

/**
 * Subscriber of a request: the reply goes to _onNext, a failure to _onError as a message to show
 * (the server's msg, or no network, or a general failure). With showDialog a loading dialog is
 * shown while the request runs; without it (the one-argument form too) the subscriber never touches
 * the UI, so it may run on any thread.
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {

    private final Context mContext;
    private final boolean showDialog;

    public RxSubscriber(Context context) {
        this(context, false);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog) {
            MyloadingDialog.showDialogForLoading(mContext, "加载中...", true);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            MyloadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            MyloadingDialog.cancelDialogForLoading();
        }
        if (e instanceof ServerException) {
            _onError(e.getMessage() != null ? e.getMessage() : "请求失败，请稍后重试");
        } else if (!NetWorkUtils.isNetConnected(mContext)) {
            _onError("网络不可用，请检查网络");
        } else {
            e.printStackTrace();
            _onError("请求失败，请稍后重试");
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
