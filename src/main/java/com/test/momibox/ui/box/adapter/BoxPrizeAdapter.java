/*
 * Lists prizes as an image with a name, and reports a newly tapped prize on RxBus under
 * SHOW_PRIZE_SELECT. The selection field keeps the last reported position, so repeated taps on the
 * same item post nothing.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.baserx.RxBus;
import com.test.momibox.R;
import com.test.momibox.bean.Prize;

import java.util.List;

public class BoxPrizeAdapter extends MultiItemRecycleViewAdapter<Prize> {
    /**
     * Position of the last reported prize. It starts at 0, so a tap on the first item posts
     * nothing until another item has been tapped.
     */
    private int selection = 0;

    public BoxPrizeAdapter(Context context, List<Prize> data) {
        super(context, data, new MultiItemTypeSupport<Prize>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_box_prize;
            }

            @Override
            public int getItemViewType(int position, Prize prize) {
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, final Prize prize) {
        helper.setImageUrl(R.id.iv_box_prize, prize.original_img);
        helper.setText(R.id.tv_prize_name, prize.goods_name);

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a row that has moved reports its current
                // position rather than the one it was bound at.
                if (selection != helper.getAdapterPosition()) {
                    selection = helper.getAdapterPosition();
                    RxBus.getInstance().post("SHOW_PRIZE_SELECT", prize);
                }
            }
        });
    }
}
