/*
 * Renders each navigation section as a title above a horizontal nested list of its mod entries.
 * Every bind gives the inner RecyclerView a new horizontal LinearLayoutManager and a new
 * NavigationItemAdapter over that section's mod_list. Because of this, a recycled row never keeps
 * the previous section's items.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.HomeRecommendCategoryResponse;

import java.util.List;

public class NavigationAdapter extends MultiItemRecycleViewAdapter<HomeRecommendCategoryResponse.Navigation> {

    public NavigationAdapter(Context context, final List<HomeRecommendCategoryResponse.Navigation> data) {
        super(context, data, new MultiItemTypeSupport<HomeRecommendCategoryResponse.Navigation>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_navigation;
            }

            @Override
            public int getItemViewType(int position, HomeRecommendCategoryResponse.Navigation data) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, HomeRecommendCategoryResponse.Navigation navigation) {
        helper.setText(R.id.tv_mod, navigation.mod_name);
        RecyclerView rcyMod = helper.getView(R.id.rcy_mod);
        // Because the layout manager and adapter are replaced each time, the inner list starts
        // fresh and does not keep its scroll position when the row rebinds.
        rcyMod.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        NavigationItemAdapter adapter = new NavigationItemAdapter(mContext, navigation.mod_list);
        rcyMod.setAdapter(adapter);
    }
}
