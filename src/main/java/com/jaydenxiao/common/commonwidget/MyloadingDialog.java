/*
 * Shows a single app-wide loading dialog, inflated from dialog_my_loading with an optional text
 * line, through two static calls. showDialogForLoading tears down any dialog still showing, builds
 * a new one with initDialog and shows it, and cancelDialogForLoading dismisses it. The static
 * mDialog and tv_show fields are shared between these calls, so only one dialog is tracked at a
 * time.
 */
package com.jaydenxiao.common.commonwidget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaydenxiao.common.R;

/**
 * <br> ClassName:   MyloadingDialog
 * <br> Description: 加载框
 */

public class MyloadingDialog {

    private static Dialog mDialog;
    private static TextView tv_show;

    private static void initDialog(final Context context, boolean isCanOutside) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_my_loading, null);
        tv_show = layout.findViewById(R.id.tv_show);
        mDialog = new Dialog(context, R.style.CustomProgressDialog);
        // A dim amount of zero leaves the screen behind the dialog undarkened.
        mDialog.getWindow().setDimAmount(0);
        // isCanOutside controls both the back key and touches outside the dialog.
        mDialog.setCancelable(isCanOutside);
        mDialog.setCanceledOnTouchOutside(isCanOutside);
        mDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    public static void showDialogForLoading(final Context context, String msg, boolean isCanOutside) {
        try {
            cancelDialogForLoading();
            initDialog(context, isCanOutside);
            if (null != mDialog && null != tv_show) {
                // A null or empty message hides the text view instead of leaving a blank line.
                if (TextUtils.isEmpty(msg)) {
                    tv_show.setVisibility(View.GONE);
                } else {
                    tv_show.setVisibility(View.VISIBLE);
                    tv_show.setText(msg);
                }
                mDialog.show();
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers get no error back.
            e.printStackTrace();
        }

    }

    public static void cancelDialogForLoading() {
        try {
            // Only a dialog that is showing gets dismissed and has its fields cleared; one that is
            // not showing stays referenced until the next initDialog replaces it.
            if (mDialog != null && mDialog.isShowing()) {
                tv_show = null;
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
