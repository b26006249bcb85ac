/*
 * Shows an XPopup loading popup with an optional message through static methods and keeps only one
 * instance. Each showLoading first asks the current popup to dismiss, then builds and shows a new
 * one.
 */
package com.jaydenxiao.common.commonwidget;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

/**
 * 基于 XPopup 的加载框
 *
 */
public class MyLoadingView {
    /**
     * Only the latest popup is held, so a new show first cancels the one still open.
     */
    private static LoadingPopupView loadingPopupView;

    private static void init(Activity activity, String msg) {
        // isDestroyOnDismiss(true) lets the popup be torn down once dismissed, so a new one is
        // built for every show.
        loadingPopupView = new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asLoading(msg);

    }

    private static void init(Activity activity) {
        loadingPopupView = new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .asLoading("");

    }

    public static void showLoading(Activity activity, String msg) {
        cancelLoading();
        init(activity, msg);
        loadingPopupView.show();
    }


    public static void showLoading(Activity activity) {
        cancelLoading();
        init(activity);
        loadingPopupView.show();

    }

    public static void cancelLoading() {
        if (loadingPopupView != null) {
            // Dismissal waits 500 ms, so the popup can stay visible briefly after this call, and
            // the field keeps its reference afterwards.
            loadingPopupView.delayDismiss(500);
        }

    }

}
