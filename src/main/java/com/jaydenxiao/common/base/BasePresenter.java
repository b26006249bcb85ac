/*
 * Presenters get their view and model through setVM after construction. onDestroy ends every
 * subscription added to mRxManage.
 */
package com.jaydenxiao.common.base;

import android.content.Context;

import com.jaydenxiao.common.baserx.RxManager;

/**
 * Presenter 基类：持有页面的 View 和 Model，请求的订阅都交给 mRxManage，页面销毁时一起取消
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public T mView;
    public E mModel;
    public RxManager mRxManage = new RxManager();

    public void setVM(T view, E model) {
        this.mView = view;
        this.mModel = model;
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
