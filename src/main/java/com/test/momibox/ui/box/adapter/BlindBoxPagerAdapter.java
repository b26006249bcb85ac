/*
 * Pages groups of blind boxes through a ViewPager, one page per inner list. Each page inflates
 * item_blind_box_page and fills its RecyclerView with a grid backed by a new BlindBoxAdapter. The
 * grid and the adapter both get the span count set through setSpanCount, so that call has to come
 * before the pages are built. The page view itself is the key object the pager tracks for add and
 * remove.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.test.momibox.R;
import com.test.momibox.bean.BlindBoxDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class BlindBoxPagerAdapter extends PagerAdapter {
    /**
     * Holds one inner list per page. The constructor replaces this initial empty list with the
     * caller's list without copying it, so changes the caller makes show up after
     * notifyDataSetChanged.
     */
    private List<List<BlindBoxDetailResponse.Show_box>> data = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private int spanCount;

    public BlindBoxPagerAdapter(List<List<BlindBoxDetailResponse.Show_box>> data, Context context) {
        this.data = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Call with a value of at least 1 before pages are instantiated, because the field starts at 0
     * and GridLayoutManager rejects a span count below 1.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so a view belongs to a page exactly
        // when it equals that key.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, and restoreState ignores whatever it receives.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so removing it detaches that page from the pager.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List<BlindBoxDetailResponse.Show_box> showBoxes = data.get(position);

        View view = inflater.inflate(R.layout.item_blind_box_page, container, false);

        if (view != null) {
            RecyclerView rcyBox = view.findViewById(R.id.rcy_box);
            rcyBox.setLayoutManager(new GridLayoutManager(context, spanCount));
            BlindBoxAdapter adapter = new BlindBoxAdapter(context, showBoxes, spanCount);
            rcyBox.setAdapter(adapter);

            container.addView(view);
        }

        return view;
    }

    /**
     * 返回 POSITION_NONE，使数据刷新时所有页面都重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
