/*
 * Fills a list with one item_blind_line row per string, all of a single view type. The strings
 * decide only how many rows appear; convert binds nothing from them, so every row shows just the
 * layout's own content.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;

import java.util.List;

public class BlindLineAdapter extends MultiItemRecycleViewAdapter<String> {
    public BlindLineAdapter(Context context, List<String> data) {
        super(context, data, new MultiItemTypeSupport<String>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_blind_line;
            }

            @Override
            public int getItemViewType(int position, String s) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, String s) {

    }
}
