package com.test.momibox.ui.box.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Gives LoopViewPager the pages of another adapter with a copy of the last page in front and a
 * copy of the first page behind: pages 0..n+1 show real pages n-1, 0, 1, ..., n-1, 0.
 */
public class LoopPagerAdapterWrapper extends PagerAdapter {

    private PagerAdapter adapter;

    public LoopPagerAdapterWrapper(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    private int toRealPosition(int position) {
        int realCount = adapter.getCount();
        return (position - 1 + realCount) % realCount;
    }

    @Override
    public int getCount() {
        int realCount = adapter.getCount();
        return realCount == 0 ? 0 : realCount + 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return adapter.instantiateItem(container, toRealPosition(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.destroyItem(container, toRealPosition(position), object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }
}
