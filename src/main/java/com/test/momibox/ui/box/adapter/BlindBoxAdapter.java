/*
 * Binds blind-box entries into a grid of images with one view type, and routes taps by each box's
 * status. The span count comes from the pager page and sets the image margins so cells fit a 3- or
 * 4-column grid. Status 0 opens the detail screen with the box's id, its cover and the entry
 * itself, while statuses 1 and 2 only show a toast.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.test.momibox.R;
import com.test.momibox.bean.BlindBoxDetailResponse;
import com.test.momibox.ui.box.activity.ShowBlindBoxDetailActivity;

import java.util.List;

public class BlindBoxAdapter extends MultiItemRecycleViewAdapter<BlindBoxDetailResponse.Show_box> {
    /**
     * Column count of the grid this adapter fills; only the values 3 and 4 change the margins in
     * convert.
     */
    private int spanCount;

    public BlindBoxAdapter(Context context, List<BlindBoxDetailResponse.Show_box> data, int spanCount) {
        super(context, data, new MultiItemTypeSupport<BlindBoxDetailResponse.Show_box>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_blind_box;
            }

            @Override
            public int getItemViewType(int position, BlindBoxDetailResponse.Show_box showBox) {
                // Every item reports type 0, so getLayoutId always inflates item_blind_box.
                return 0;
            }
        });

        this.spanCount = spanCount;
    }

    @Override
    public void convert(ViewHolderHelper holder, final BlindBoxDetailResponse.Show_box showBox) {
        ImageView ivBlindBox = holder.getView(R.id.iv_blind_box);
        // The cast needs the image's parent in item_blind_box to be a LinearLayout; any other
        // parent throws a ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivBlindBox.getLayoutParams();
        // With 4 columns the left, right and bottom margins are 15, 15 and 20 dp; with 3 columns
        // they are 20, 20 and 25 dp. Any other count keeps the margins from the layout file.
        if (spanCount == 4) {
            params.leftMargin = DisplayUtil.dip2px(15);
            params.rightMargin = DisplayUtil.dip2px(15);
            params.bottomMargin = DisplayUtil.dip2px(20);
        } else if (spanCount == 3) {
            params.leftMargin = DisplayUtil.dip2px(20);
            params.rightMargin = DisplayUtil.dip2px(20);
            params.bottomMargin = DisplayUtil.dip2px(25);
        }
        // Reassigning the params makes the view apply the changed margins in its next layout pass.
        ivBlindBox.setLayoutParams(params);

        holder.setImageUrl(R.id.iv_blind_box, showBox.img);


        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showBox.status == 0) {
                    Intent intent = new Intent(mContext, ShowBlindBoxDetailActivity.class);
                    // The id is passed as a string, so an id of 12 arrives as "12".
                    intent.putExtra("SHOW_BOX_ID", "" + showBox.id);
                    intent.putExtra("SHOW_BOX_COVER", showBox.img);
                    intent.putExtra("SHOW_BOX_NAME", showBox);
                    mContext.startActivity(intent);
                } else if (showBox.status == 1) {
                    ToastUitl.showShort("当前正在开盒中!");
                } else if (showBox.status == 2) {
                    ToastUitl.showShort("此盲盒已被开启!");
                }
            }
        });
    }
}
