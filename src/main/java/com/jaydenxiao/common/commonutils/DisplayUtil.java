package com.jaydenxiao.common.commonutils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.baseapp.BaseApplication;

/**
 * Sizes: dp to px, status bar height, screen width.
 */
public class DisplayUtil {

    public static int dip2px(float dpValue) {
        Context context = BaseApplication.getAppContext();
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dpValue * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Narrows each tab to the given width (and so its indicator), centred in its share of the
     * row. It runs once the tabs are laid out, so it may be called before they are added.
     */
    public static void setIndicatorWidth(final TabLayout tabLayout, final int dp) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tab = strip.getChildAt(i);
                    int margin = (tab.getWidth() - dip2px(dp)) / 2;
                    if (margin > 0) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tab.setLayoutParams(params);
                    }
                }
            }
        });
    }
}
