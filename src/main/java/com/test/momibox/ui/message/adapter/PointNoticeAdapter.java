/*
 * Shows point notices in a RecyclerView, one item_point_notice row per PointNotice, filling three
 * text views with its source message, time and point details. These rows have no click handling.
 */
package com.test.momibox.ui.message.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.PointNoticeResponse;

import java.util.List;

public class PointNoticeAdapter extends MultiItemRecycleViewAdapter<PointNoticeResponse.PointNotice> {
    public PointNoticeAdapter(Context context, List<PointNoticeResponse.PointNotice> datas) {
        // Every item maps to view type 0, so all rows share the single layout that getLayoutId
        // returns.
        super(context, datas, new MultiItemTypeSupport<PointNoticeResponse.PointNotice>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_point_notice;
            }

            @Override
            public int getItemViewType(int postion, PointNoticeResponse.PointNotice pointNotice) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, PointNoticeResponse.PointNotice pointNotice) {
        // Each id set here must exist in item_point_notice, because this is the only layout the
        // adapter inflates.
        helper.setText(R.id.tv_content, pointNotice.source_msg);
        helper.setText(R.id.tv_time, pointNotice.add_time);
        helper.setText(R.id.tv_point, pointNotice.point_details);
    }
}
