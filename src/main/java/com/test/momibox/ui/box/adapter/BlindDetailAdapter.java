/*
 * Shows a list of image URLs with one item_box_detail row per string and a single view type,
 * loading each string into the row's iv_box image.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;

import java.util.List;

public class BlindDetailAdapter extends MultiItemRecycleViewAdapter<String> {

    public BlindDetailAdapter(Context context, List<String> data) {
        super(context, data, new MultiItemTypeSupport<String>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_box_detail;
            }

            @Override
            public int getItemViewType(int position, String s) {
                return 0;
            }
        });
    }

    /**
     * The string goes to the holder's image loader unchanged.
     */
    @Override
    public void convert(ViewHolderHelper holder, String imageUrl) {
        holder.setImageUrl(R.id.iv_box, imageUrl);
    }
}
