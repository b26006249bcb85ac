// Replacement for XPopup's ConfirmPopupView (com.lxj.xpopup, not served by the registry): a centre
// dialog with a title, a message and cancel/confirm buttons that call the listeners and dismiss.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    /** Read when the popup is first shown, so it may be set after asConfirm(..). */
    public boolean isHideCancel;
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    /**
     * Builds the dialog's views in code, whereas XPopup's ConfirmPopupView inflates them from its
     * own layout resource and finds them by id.
     */
    @Override
    protected void onCreate() {
        Context context = getContext();
        int pad = XPopupUtils.dp2px(context, 20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(XPopupUtils.dp2px(context, 10));
        box.setBackground(bg);

        tv_title = text(context, title, 18, Color.BLACK);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        box.addView(tv_title);
        tv_content = text(context, content, 15, Color.DKGRAY);
        tv_content.setGravity(Gravity.CENTER);
        tv_content.setPadding(0, pad / 2, 0, pad / 2);
        box.addView(tv_content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tv_cancel = text(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 15, Color.GRAY);
        tv_confirm = text(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 15, XPopup.getPrimaryColor());
        tv_cancel.setPadding(pad, pad / 2, pad, pad / 2);
        tv_confirm.setPadding(pad, pad / 2, 0, pad / 2);
        tv_cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        box.addView(buttons);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // Dismisses after every confirm click, whereas XPopup's ConfirmPopupView dismisses
            // here only when the popup's autoDismiss option is on.
            dismiss();
        });
        addView(box, new FrameLayout.LayoutParams(XPopupUtils.dp2px(context, 280), LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context, CharSequence text, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }
}
