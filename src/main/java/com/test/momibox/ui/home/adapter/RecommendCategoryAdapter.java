/*
 * Binds home-page recommended categories into a single-layout list, one item type for every entry.
 * For each item, convert fills one text label, sets horizontal padding from the screen width,
 * sizes the icon by whether the position is even or odd, and loads the icon URL. Tapping an item
 * opens ModDetailActivity with the category's parent_sign and own_sign as extras.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.bean.HomeRecommendCategoryResponse;
import com.test.momibox.ui.home.activity.ModDetailActivity;

import java.util.List;

public class RecommendCategoryAdapter extends MultiItemRecycleViewAdapter<HomeRecommendCategoryResponse.NavigationCustom> {


    public RecommendCategoryAdapter(Context context, List<HomeRecommendCategoryResponse.NavigationCustom> data) {
        // Every entry uses item_recommend_category, because getItemViewType always returns 0.
        super(context, data, new MultiItemTypeSupport<HomeRecommendCategoryResponse.NavigationCustom>() {

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_recommend_category;
            }

            @Override
            public int getItemViewType(int postion, HomeRecommendCategoryResponse.NavigationCustom category) {
                return 0;
            }
        });
    }


    @Override
    public void convert(ViewHolderHelper holderHelper, HomeRecommendCategoryResponse.NavigationCustom category) {

        // Views are recycled, so the label is made visible again here because an earlier bind may
        // have hidden it.
        if (!TextUtils.isEmpty(category.show_name)) {
            holderHelper.setVisible(R.id.tv, true);
            holderHelper.setText(R.id.tv, category.show_name);
        }
        // This runs after the name branch, so a non-empty show_price replaces show_name in the
        // same label.
        if (!TextUtils.isEmpty(category.show_price)) {
            holderHelper.setVisible(R.id.tv, true);
            holderHelper.setText(R.id.tv, category.show_price);
        }
        // The label is hidden only when both fields are empty.
        if (TextUtils.isEmpty(category.show_name) && TextUtils.isEmpty(category.show_price)) {
            holderHelper.setVisible(R.id.tv, false);
        }

        // dx is the screen width left after 225dp, and a tenth of it goes on each side; if the
        // screen is 1080 px and dip2px(225) gives 675 px, dx is 405 and each side gets 40 px.
        int dx = DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(225);
        LinearLayout linearLayout = holderHelper.getView(R.id.ll_root);
        linearLayout.setPadding(dx / 10, 0, dx / 10, DisplayUtil.dip2px(5));

        ImageView imageView = holderHelper.getView(R.id.iv_category);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Positions 0, 2, 4 and so on get a 45dp square icon, and odd positions get 40dp.
        if (holderHelper.getAdapterPosition() % 2 == 0) {
            params.width = DisplayUtil.dip2px(45);
            params.height = DisplayUtil.dip2px(45);
        } else {
            params.width = DisplayUtil.dip2px(40);
            params.height = DisplayUtil.dip2px(40);
        }
        imageView.setLayoutParams(params);
        holderHelper.setImageUrl(R.id.iv_category, category.icon);
        holderHelper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ModDetailActivity.class);
                intent.putExtra("parent_sign", category.parent_sign);
                intent.putExtra("own_sign", category.own_sign);
                mContext.startActivity(intent);
            }
        });
    }
}
