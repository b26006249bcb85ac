/*
 * Shows the day's bargain items as cells with an image and a name, using item_recommend_category
 * and one view type for every row. Each bind sets the cell's side padding from the screen width so
 * the cells spread across the row. FlashDealAdapter repeats the same layout and padding for a
 * different item type.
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

public class DailyPromoteAdapter extends MultiItemRecycleViewAdapter<RecommendCategoryResponse.TodayBargains> {

    public DailyPromoteAdapter(Context context, final List<RecommendCategoryResponse.TodayBargains> data) {
        super(context, data, new MultiItemTypeSupport<RecommendCategoryResponse.TodayBargains>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_recommend_category;
            }

            @Override
            public int getItemViewType(int position, RecommendCategoryResponse.TodayBargains data) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final RecommendCategoryResponse.TodayBargains todayBargains) {
        helper.setImageUrl(R.id.iv_category, todayBargains.original_img);
        helper.setText(R.id.tv, todayBargains.goods_name);
        // Each side gets a tenth of the screen width left after 225 dp. For example, on a 1080 px
        // screen where dip2px(225) is 675 px, left = (1080 - 675) / 10 = 40 px, and integer
        // division drops any remainder.
        int left = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(225)) / 10;
        final LinearLayout root = helper.getView(R.id.ll_root);
        root.setPadding(left, 0, left, DisplayUtil.dip2px(5));
    }
}
