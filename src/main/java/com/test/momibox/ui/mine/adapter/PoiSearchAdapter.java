/*
 * Lists nearby POI results as a single-choice list. selectPosition holds the selected adapter
 * position, and each bind shows the check only on that row. A tap on a different row moves the
 * selection, redraws all rows and posts the tapped PoiItem on the RxBus as "CLICK_POI_ITEM". A tap
 * on the row that is already selected does nothing.
 */
package com.test.momibox.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.baserx.RxBus;
import com.test.momibox.R;

import java.util.List;

public class PoiSearchAdapter extends MultiItemRecycleViewAdapter<PoiItem> {

    public PoiSearchAdapter(Context context, List<PoiItem> datas) {
        super(context, datas, new MultiItemTypeSupport<PoiItem>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_poi_search;
            }

            @Override
            public int getItemViewType(int position, PoiItem poiItem) {
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, final PoiItem poiItem) {
        // The position is compared on every bind, so recycled holders show or hide the check to
        // match the current selection.
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setVisible(R.id.iv_select, true);
        } else {
            helper.setVisible(R.id.iv_select, false);
        }
        helper.setText(R.id.tv_poi_title,poiItem.getTitle());
        // Province, city, area name and snippet are joined with no separator.
        helper.setText(R.id.tv_poi_address,poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with row 0 selected, tapping row 3 sets selectPosition to 3, and
                // the refresh moves the check from row 0 to row 3.
                if (selectPosition != helper.getAdapterPosition()) {
                    selectPosition = helper.getAdapterPosition();
                    // A full refresh is needed so the previously selected row is bound again and
                    // loses its check.
                    notifyDataSetChanged();
                    RxBus.getInstance().post("CLICK_POI_ITEM",poiItem);
                }
            }
        });
    }

    /**
     * Starts at 0, so the first row shows as selected before any tap. It is public, so the host
     * can set it directly.
     */
    public int selectPosition = 0;
}
