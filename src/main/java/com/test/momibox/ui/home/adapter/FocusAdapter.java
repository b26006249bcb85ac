/*
 * Renders followed products as cards whose top is a horizontal pager of cover posters, with a page
 * counter, price, prize rate, open count and name below. A FocusPageAdapter is built once per
 * product, kept in a map by goods_id, and attached to whichever recycled ViewPagerFixed is binding
 * that product. Every bind installs a fresh page-change listener so the counter follows swipes.
 * The detail button and the open button both launch BoxDetailActivity with the same extras, taking
 * the image from the first cover poster.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonwidget.ViewPagerFixed;
import com.test.momibox.R;
import com.test.momibox.bean.MyFocusResponse;
import com.test.momibox.ui.box.activity.BoxDetailActivity;

import java.util.HashMap;
import java.util.List;

public class FocusAdapter extends MultiItemRecycleViewAdapter<MyFocusResponse.Product> {
    /**
     * Pager adapters are cached by product (goods_id), so a row keeps its own product's posters
     * when the list changes.
     */
    private HashMap<Integer, FocusPageAdapter> pagerAdapterHashMap = new HashMap<>();

    public FocusAdapter(Context context, final List<MyFocusResponse.Product> data) {
        super(context, data, new MultiItemTypeSupport<MyFocusResponse.Product>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_focus;
            }

            @Override
            public int getItemViewType(int position, MyFocusResponse.Product data) {
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, final MyFocusResponse.Product product) {
        ViewPagerFixed viewPager = helper.getView(R.id.vp_focus);
        // A cached adapter keeps the row position from the moment it was created, because it is
        // constructed only on the first bind of a given goods_id.
        FocusPageAdapter pagerAdapter = pagerAdapterHashMap.get(product.goods_id);
        if (pagerAdapter == null) {
            pagerAdapter = new FocusPageAdapter(mContext, product.cover_poster, helper.getAdapterPosition());
            pagerAdapterHashMap.put(product.goods_id, pagerAdapter);
        }
        // The adapter is attached on every bind because this pager view may have been showing a
        // different product before it was recycled.
        viewPager.setAdapter(pagerAdapter);
        helper.setImageRoundUrl(R.id.iv_shop, product.shop.cover_img);
        // The counter shows the pager's current index plus one over the poster count, so index 0
        // of 3 posters reads 1/3.
        helper.setText(R.id.tv_num, viewPager.getCurrentItem() + 1 + "/" + product.cover_poster.size());
        // A recycled row's pager still holds the listener of the product it showed before.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This listener holds on to this bind's helper and product, so it would write the
                // wrong counter if it stayed on a pager that was later rebound.
                helper.setText(R.id.tv_num, position + 1 + "/" + product.cover_poster.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        helper.setText(R.id.tv_price, product.price + "");
        helper.setText(R.id.tv_prize, "头奖率: " + product.prize_probability * 100 + "%");
        helper.setText(R.id.tv_consumer, product.consumes + "人开盒");
        helper.setText(R.id.tv_goods_name, product.goods_content);
        // The first poster has to exist, because an empty cover_poster list makes get(0) throw
        // IndexOutOfBoundsException. Its source_url is the image sent to the detail screen.
        final MyFocusResponse.CoverPoster coverPoster = product.cover_poster.get(0);
        helper.setOnClickListener(R.id.tv_get_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BoxDetailActivity.class);
                intent.putExtra("BOX_ID", product.goods_id);
                intent.putExtra("BOX_NAME", product.goods_name);
                intent.putExtra("BOX_IMAGE", coverPoster.source_url);
                mContext.startActivity(intent);
            }
        });
        helper.setOnClickListener(R.id.tv_open, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BoxDetailActivity.class);
                intent.putExtra("BOX_ID", product.goods_id);
                intent.putExtra("BOX_NAME", product.goods_name);
                intent.putExtra("BOX_IMAGE",coverPoster.source_url);
                mContext.startActivity(intent);
            }
        });
    }
}
