/*
 * Binds delivery-package messages into a RecyclerView with one row layout, showing each item's
 * goods name and image. Tapping a row's deliver view opens ExpressMapActivity for that package.
 * The constructor gives the base adapter a type-support object that maps every item to one view
 * type and layout, and convert fills each row from its DeliverMsg.
 */
package com.test.momibox.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.DeliverMsgResponse;
import com.test.momibox.ui.box.activity.ExpressMapActivity;

import java.util.List;

public class DeliverMsgAdapter extends MultiItemRecycleViewAdapter<DeliverMsgResponse.DeliverMsg> {
    public DeliverMsgAdapter(Context context, List<DeliverMsgResponse.DeliverMsg> datas) {
        // getItemViewType returns 0 for every position, so getLayoutId only ever receives type 0
        // and every row uses item_deliver_msg; a second row kind would need both methods changed
        // together.
        super(context, datas, new MultiItemTypeSupport<DeliverMsgResponse.DeliverMsg>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_deliver_msg;
            }

            @Override
            public int getItemViewType(int postion, DeliverMsgResponse.DeliverMsg deliverMsg) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, DeliverMsgResponse.DeliverMsg deliverMsg) {
        helper.setText(R.id.tv_goods_name, deliverMsg.goods_name);
        helper.setImageUrl(R.id.iv_goods, deliverMsg.original_img);
        // A new listener is set on each convert call and captures this call's deliverMsg, so a tap
        // sends that item's id and original_img; the extra keys must match the ones the started
        // activity reads.
        helper.setOnClickListener(R.id.tv_deliver, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ExpressMapActivity.class);
                intent.putExtra("BOX_PACKAGE_ID", deliverMsg.id);
                intent.putExtra("BOX_IMAGE", deliverMsg.original_img);
                mContext.startActivity(intent);
            }
        });
    }
}
