/*
 * Turns a list of cover image urls into ViewPager pages. Each page inflates the single-box layout,
 * loads its url into the cover ImageView and is added to the container. The inflated View itself
 * is the key object that isViewFromObject compares and destroyItem removes.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.test.momibox.R;

import java.util.List;

/**
 * Pages of box covers (item_single_box), one per url.
 */
public class SingleBlindAdapter extends PagerAdapter {

    private List<String> data;
    private Context context;

    public SingleBlindAdapter(List<String> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check holds because instantiateItem returns the page View itself as the
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_single_box, container, false);
        ImageLoaderUtils.display(context, (ImageView) view.findViewById(R.id.iv_box_cover), data.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the View that instantiateItem added, so removing it undoes exactly that
        // add.
        container.removeView((View) object);
    }
}
