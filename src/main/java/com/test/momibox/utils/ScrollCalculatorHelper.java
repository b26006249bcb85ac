package com.test.momibox.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Auto-play for a list of rows holding video players (view id playId): while the list scrolls, the
 * first player on screen whose middle lies between rangeTop and rangeBottom (screen y) starts
 * playing; GSYVideoManager then releases the one that played before.
 */
public class ScrollCalculatorHelper {

    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;
    private final Rect rect = new Rect();

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager == null || firstVisibleItem < 0) return;
        for (int i = 0; i <= visibleItemCount && i < layoutManager.getChildCount(); i++) {
            GSYBaseVideoPlayer player = findPlayer(layoutManager.getChildAt(i));
            if (player != null) {
                if (player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_NORMAL
                        || player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_ERROR) {
                    player.startPlayLogic();
                }
                return;
            }
        }
    }

    /** The player with playId under view that is shown and has its middle in the range. */
    private GSYBaseVideoPlayer findPlayer(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == playId && view instanceof GSYBaseVideoPlayer && view.getGlobalVisibleRect(rect)) {
            return rect.centerY() >= rangeTop && rect.centerY() <= rangeBottom ? (GSYBaseVideoPlayer) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                GSYBaseVideoPlayer player = findPlayer(group.getChildAt(i));
                if (player != null) return player;
            }
        }
        return null;
    }
}
