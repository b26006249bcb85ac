// Replacement for XPopup's BasePopupView (com.lxj.xpopup, not served by the registry): a view whose
// content (getImplLayoutId(), inflated on the first show, then onCreate()) is shown in an
// android.app.Dialog; onShow()/beforeDismiss()/onDismiss() follow the dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean destroyOnDismiss;
    public boolean enableDrag = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when a subclass builds it in onCreate(). */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Called once, after the content is inflated; findViewById works from here. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    /**
     * This stub returns the same view as getPopupContentView(). In XPopup the impl view is one
     * level deeper: it is the first child of the content view.
     */
    public View getPopupImplView() {
        return getChildAt(0);
    }

    public BasePopupView show() {
        if (isShow()) {
            return this;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnShowListener(d -> onShow());
            dialog.setOnCancelListener(d -> beforeDismiss());
            dialog.setOnDismissListener(d -> {
                if (destroyOnDismiss) {
                    handler.removeCallbacksAndMessages(null);
                    dialog = null;
                }
                onDismiss();
            });
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            boolean bottom = getPopupGravity() == Gravity.BOTTOM;
            window.setLayout(bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getPopupGravity());
            if (!hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // The popup opens and closes without XPopup's popup animations.
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            beforeDismiss();
            dialog.dismiss();
        }
    }

    /** Dismisses after the delay, whether called before or after show(). */
    public void delayDismiss(long delay) {
        handler.postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
