/*
 * Supplies the pages of one product's cover-poster pager. For each position it inflates
 * item_image_video and shows either a still image or a video player, depending on the poster's
 * type. The view is added to the container when a page is created and removed when it is
 * destroyed. Because the view itself is the page key, isViewFromObject compares against it. The
 * row position given at construction is stamped on every video player this adapter sets up.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.test.momibox.R;
import com.test.momibox.bean.MyFocusResponse;
import com.test.momibox.widget.CustomRoundAngleImageView;
import com.test.momibox.widget.SampleCoverVideo;

import java.util.List;

public class FocusPageAdapter extends PagerAdapter {


    public static String TAG = FocusPageAdapter.class.getSimpleName();
    private Context context;
    private List<MyFocusResponse.CoverPoster> coverPosters;
    private LayoutInflater inflater;
    private int layoutPosition;

    public FocusPageAdapter(Context context, List<MyFocusResponse.CoverPoster> coverPosters, int layoutPosition) {
        this.context = context;
        this.coverPosters = coverPosters;
        inflater = LayoutInflater.from(context);
        this.layoutPosition = layoutPosition;
    }

    @Override
    public int getCount() {
        return coverPosters.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

    }

    /**
     * Returning null here, with restoreState ignored, means the pages keep no saved state when the
     * pager saves and restores.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_image_video, container, false);
        if (null != view) {
            final MyFocusResponse.CoverPoster coverPoster = coverPosters.get(position);
            CustomRoundAngleImageView imageView = view.findViewById(R.id.iv_goods);
            SampleCoverVideo sampleCoverVideo = view.findViewById(R.id.sample_video);
            // Type 1 shows the image view and type 2 the video; any other type leaves both views
            // as the layout inflated them.
            if (coverPoster.type == 1) {
                imageView.setVisibility(View.VISIBLE);
                sampleCoverVideo.setVisibility(View.GONE);
                ImageLoaderUtils.display(context, imageView, coverPoster.source_url);
            } else if (coverPoster.type == 2) {
                imageView.setVisibility(View.GONE);
                sampleCoverVideo.setVisibility(View.VISIBLE);
                // Touch gestures are turned off, and the play tag plus the row position identify
                // this player among the list's players. The thumbnail is loaded as its cover
                // before setUp hands it the source URL.
                sampleCoverVideo.setIsTouchWiget(false);
                sampleCoverVideo.setPlayTag(TAG);
                sampleCoverVideo.setPlayPosition(layoutPosition);
                sampleCoverVideo.loadCoverImage(coverPoster.thumbnail, R.drawable.picture_image_placeholder);
                sampleCoverVideo.getBackButton().setVisibility(View.GONE);
                sampleCoverVideo.setUp(coverPoster.source_url, true, null, null, "");
            }
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }
}
