package com.test.momibox.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jaydenxiao.common.baserx.RxBus;
import com.lxj.xpopup.core.CenterPopupView;
import com.test.momibox.R;
import com.test.momibox.ui.main.activity.MainTabActivity;

/**
 * The points centre (view_my_point). When shown it hands its content to MainTabActivity through
 * "HOME_POINT", which loads the points and wires sign-in, the new-user gift and code exchange.
 */
public class MyPointView extends CenterPopupView {

    public MyPointView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_my_point;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.iv_finish).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onShow() {
        super.onShow();
        RxBus.getInstance().post("HOME_POINT", getPopupImplView());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        MainTabActivity activity = (MainTabActivity) getContext();
        activity.setAndroidNativeLightStatusBar(activity.lastStatus);
    }
}
