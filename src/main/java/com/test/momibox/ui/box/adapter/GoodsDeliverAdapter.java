/*
 * Lists express tracking entries, each with its time and text, and styles the first row apart from
 * the rest. Row 0 uses the main color and a red dot and hides view_line, while later rows use
 * faded black text and a grey dot and show the line.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.ExpressMapResponse;

import java.util.List;

public class GoodsDeliverAdapter extends MultiItemRecycleViewAdapter<ExpressMapResponse.ExpressMap> {

    public GoodsDeliverAdapter(Context context, List<ExpressMapResponse.ExpressMap> data) {
        super(context, data, new MultiItemTypeSupport<ExpressMapResponse.ExpressMap>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_deliver_info;
            }

            @Override
            public int getItemViewType(int position, ExpressMapResponse.ExpressMap expressMap) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, ExpressMapResponse.ExpressMap expressMap) {
        helper.setText(R.id.tv_time, expressMap.ftime);
        helper.setText(R.id.tv_content, expressMap.context);

        // Both branches set every styled property, because recycled rows would otherwise keep the
        // styling of their earlier position. For example, a view first bound at row 0 and later
        // reused at row 3 goes back to grey and shows its line.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.main_color));
            helper.setVisible1(R.id.view_line, false);
            helper.setBackgroundRes(R.id.view_oval, R.drawable.shape_red_oval);
        } else {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.alpha_30_black));
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.alpha_50_black));
            helper.setVisible1(R.id.view_line, true);
            helper.setBackgroundRes(R.id.view_oval, R.drawable.shape_gray_oval);
        }
    }
}
