/*
 * GSY video player that uses its own layout and loads a cover picture into the thumbnail view
 * through Glide.
 */
package com.test.momibox.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.test.momibox.R;

/**
 * List video player on video_layout_cover, with a cover image shown until it plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * The drawable res serves as both placeholder and error image. The application context ties
     * the load to the app's lifetime rather than to this view's screen.
     */
    public void loadCoverImage(String url, int res) {
        Glide.with(getContext().getApplicationContext()).load(url).placeholder(res).error(res).centerCrop()
                .into(mThumbImageView);
    }
}
