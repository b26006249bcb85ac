package com.jaydenxiao.common.commonutils;

import android.view.Gravity;
import android.widget.Toast;

import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * Short toasts on the application context; call them on the main thread.
 */
public class ToastUitl {

    public static void showShort(String message) {
        Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterShort(String message) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
