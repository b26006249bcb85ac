/*
 * Fills each mod cell of a navigation section with its icon and a label, and opens
 * ModDetailActivity with the mod's parent_sign and own_sign when the cell is tapped. The label is
 * either styled one of two ways or hidden. The horizontal padding comes from the screen width,
 * exactly as in DailyPromoteAdapter.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.bean.HomeRecommendCategoryResponse;
import com.test.momibox.ui.home.activity.ModDetailActivity;

import java.util.List;

public class NavigationItemAdapter extends MultiItemRecycleViewAdapter<HomeRecommendCategoryResponse.Mod> {

    public NavigationItemAdapter(Context context, final List<HomeRecommendCategoryResponse.Mod> data) {
        super(context, data, new MultiItemTypeSupport<HomeRecommendCategoryResponse.Mod>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_navigation_custom;
            }

            @Override
            public int getItemViewType(int position, HomeRecommendCategoryResponse.Mod data) {
                return 0;
            }
        });
    }


    @Override
    public void convert(ViewHolderHelper helper, final HomeRecommendCategoryResponse.Mod mod) {
        helper.setImageUrl(R.id.iv_category, mod.icon);
        // Each branch sets its own background, color and visibility, because a recycled cell may
        // still carry the other style.
        if (!TextUtils.isEmpty(mod.show_name)) {
            helper.setVisible(R.id.tv, true);
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_null);
            helper.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.black));
            helper.setText(R.id.tv, mod.show_name);
        }
        // This check runs after the name branch, so a non-empty price wins: show_name "Box" with
        // show_price "9.9" ends up as a white "¥9.9" on the red shape.
        if (!TextUtils.isEmpty(mod.show_price)) {
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_3_red);
            helper.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.white));
            helper.setVisible(R.id.tv, true);
            helper.setText(R.id.tv,"¥"+mod.show_price);
        }
        // The label is hidden only when both fields are empty, so a cell with just a name keeps
        // the plain black label.
        if (TextUtils.isEmpty(mod.show_name) && TextUtils.isEmpty(mod.show_price)) {
            helper.setVisible(R.id.tv, false);
        }
        // This is the same spacing as the other category cells: a tenth of the screen width left
        // after 225 dp, on each side.
        int left = (DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(225)) / 10;
        final LinearLayout root = helper.getView(R.id.ll_root);
        root.setPadding(left, 0, left, DisplayUtil.dip2px(5));
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,ModDetailActivity.class);
                intent.putExtra("parent_sign",mod.parent_sign);
                intent.putExtra("own_sign",mod.own_sign);
                mContext.startActivity(intent);
            }
        });
    }
}
