/*
 * Stand-in for Mob SecVerify's progress dialog (see com.mob.secverify.SecVerify): one dialog at a
 * time, shown over an Activity (a dialog needs an Activity's window, so other contexts get none).
 */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class CommonProgressDialog {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("请稍候...");
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
