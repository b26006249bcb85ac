// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu.gsyvideoplayer, not served by the
// registry; the real one renders video through a native engine): a FrameLayout that shows its
// layout and cover, plays nothing, and keeps the player state (normal, playing, paused...), the
// url, title, play tag and list position. Subclasses give their layout through getLayoutId(); its
// views are found by the player's usual ids (surface_container, thumb, thumbImage, start, loading,
// back, title).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import moe.codeest.enviews.ENPlayView;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected String mTitle = "";
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected boolean mIsTouchWiget = true;

    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected ImageView mThumbImageView;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ImageView mBackButton;
    protected TextView mTitleTextView;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 builds a plain one (cover image, play button, back button, title). */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            mTextureViewContainer = find("surface_container");
            mThumbImageViewLayout = find("thumb");
            mThumbImageView = find("thumbImage");
            mStartButton = find("start");
            mLoadingProgressBar = find("loading");
            mBackButton = find("back");
            mTitleTextView = find("title");
        } else {
            mTextureViewContainer = new FrameLayout(context);
            mThumbImageViewLayout = new FrameLayout(context);
            mThumbImageView = new ImageView(context);
            mThumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mThumbImageViewLayout.addView(mThumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mStartButton = new ENPlayView(context);
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            addView(mStartButton, new LayoutParams(size, size, android.view.Gravity.CENTER));
            addView(mBackButton, new LayoutParams(size, size));
            LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
            titleParams.leftMargin = size;
            addView(mTitleTextView, titleParams);
        }
        View.OnClickListener playClick = v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        };
        if (mStartButton != null) {
            mStartButton.setOnClickListener(playClick);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(playClick);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (V) findViewById(id);
    }

    /** Keeps the source; nothing is loaded. */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mUrl = url == null ? "" : url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData == null ? new HashMap<String, String>() : mapHeadData;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Whether swipe gestures (seek, volume, brightness) are on; nothing here uses them. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Becomes the player GSYVideoManager knows as playing (no video is decoded); an empty url is an error. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Released: back to the normal state, cover and play button showing. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mStartButton != null) {
            mStartButton.setVisibility(state == CURRENT_STATE_PLAYING ? View.INVISIBLE : View.VISIBLE);
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Shows a full-screen copy of this player (same source, cover and state) over the activity's
     * content; its back button or GSYVideoManager.backFromWindowFull closes it.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        final Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        GSYVideoManager.backFromWindowFull(activity);
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(activity);
        full.setTag(GSYVideoManager.FULLSCREEN_TAG);
        full.setBackgroundColor(Color.BLACK);
        full.setUp(mUrl, mCache, mCachePath, mMapHeadData, mTitle);
        full.setPlayTag(mPlayTag);
        full.setPlayPosition(mPlayPosition);
        Drawable cover = mThumbImageView == null ? null : mThumbImageView.getDrawable();
        if (cover != null) {
            full.mThumbImageView.setImageDrawable(cover.getConstantState() != null ? cover.getConstantState().newDrawable() : cover);
        }
        full.setStateAndUi(mCurrentState);
        full.getBackButton().setOnClickListener(v -> GSYVideoManager.backFromWindowFull(activity));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return full;
    }
}
