// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served by the
// registry; the real one drives a native video engine): it only remembers which player "plays"
// (by tag and list position), pauses, resumes and releases it, and closes the full-screen copy.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    /** Tag of the full-screen player added to the activity's content view. */
    public static final String FULLSCREEN_TAG = "gsy_full_screen";
    private static GSYVideoManager videoManager;
    private String playTag = "";
    private int playPosition = -22;
    private WeakReference<GSYBaseVideoPlayer> current = new WeakReference<>(null);

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** The player now playing, or null. */
    public GSYBaseVideoPlayer listener() {
        return current.get();
    }

    /** Makes this player the one playing; the one before it is released. */
    public void setListener(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = current.get();
        if (old != null && old != player) {
            old.onCompletion();
        }
        current = new WeakReference<>(player);
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = instance().listener();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume() {
        GSYBaseVideoPlayer player = instance().listener();
        if (player != null) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        GSYBaseVideoPlayer player = manager.listener();
        manager.current = new WeakReference<>(null);
        manager.playTag = "";
        manager.playPosition = -22;
        if (player != null) {
            player.onCompletion();
        }
    }

    /** Closes the full-screen player; false when there was none. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewWithTag(FULLSCREEN_TAG);
        if (full == null) {
            return false;
        }
        content.removeView(full);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return true;
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
