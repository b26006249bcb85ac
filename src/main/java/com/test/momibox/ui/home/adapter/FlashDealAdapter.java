/*
 * Binds flash-deal items into cells with an image and a name from item_recommend_category, with
 * one view type for every position. On every bind the cell's root LinearLayout gets horizontal
 * padding that depends on the screen width, using the same formula as DailyPromoteAdapter and
 * NavigationItemAdapter.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.bean.RecommendCategoryResponse;

import java.util.List;

public class FlashDealAdapter extends MultiItemRecycleViewAdapter<RecommendCategoryResponse.FlashDeal> {

    public FlashDealAdapter(Context context, final List<RecommendCategoryResponse.FlashDeal> data) {
        super(context, data, new MultiItemTypeSupport<RecommendCategoryResponse.FlashDeal>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_recommend_category;
            }

            @Override
            public int getItemViewType(int position, RecommendCategoryResponse.FlashDeal data) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final RecommendCategoryResponse.FlashDeal flashDeal) {
        helper.setImageUrl(R.id.iv_category, flashDeal.original_img);
        helper.setText(R.id.tv, flashDeal.goods_name);
        // The screen width minus 225 dp is split into tenths. With a 720 px screen and dip2px(225)
        // = 450 px, that gives 27 px per side after integer truncation, and the bottom padding is
        // a fixed 5 dp.
        int left = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(225)) / 10;
        final LinearLayout root = helper.getView(R.id.ll_root);
        root.setPadding(left, 0, left, DisplayUtil.dip2px(5));
    }
}
