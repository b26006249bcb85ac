package com.test.momibox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.test.momibox.ui.box.adapter.LoopPagerAdapterWrapper;

/**
 * ViewPager that goes round: with a LoopPagerAdapterWrapper (the real pages between a copy of the
 * last one in front and a copy of the first one behind) it starts on the first real page and, once
 * a scroll settles on a copy, jumps without animation to the real page the copy stands for.
 */
public class LoopViewPager extends ViewPager {

    public LoopViewPager(Context context) {
        this(context, null);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromCopy();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapterWrapper && adapter.getCount() > 0) {
            setCurrentItem(1, false);
        }
    }

    private void jumpFromCopy() {
        if (!(getAdapter() instanceof LoopPagerAdapterWrapper)) return;
        int count = getAdapter().getCount();
        if (count == 0) return;
        int item = getCurrentItem();
        if (item == 0) {
            setCurrentItem(count - 2, false);
        } else if (item == count - 1) {
            setCurrentItem(1, false);
        }
    }
}
