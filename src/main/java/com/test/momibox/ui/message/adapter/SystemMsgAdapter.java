/*
 * Lists system messages by title and time, and opens SystemMsgDetailActivity with a message's
 * content when its row is tapped. The constructor fixes a single view type and layout, and convert
 * binds each row and attaches the tap handler.
 */
package com.test.momibox.ui.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.SystemMsgResponse;
import com.test.momibox.ui.message.activity.SystemMsgDetailActivity;

import java.util.List;

public class SystemMsgAdapter extends MultiItemRecycleViewAdapter<SystemMsgResponse.SystemMsg> {
    public SystemMsgAdapter(Context context, List<SystemMsgResponse.SystemMsg> datas) {
        // getItemViewType returns 0 for every item, so getLayoutId always resolves to
        // item_system_msg.
        super(context, datas, new MultiItemTypeSupport<SystemMsgResponse.SystemMsg>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_system_msg;
            }

            @Override
            public int getItemViewType(int postion, SystemMsgResponse.SystemMsg systemMsg) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, SystemMsgResponse.SystemMsg systemMsg) {
        helper.setText(R.id.tv_title, systemMsg.title);
        helper.setText(R.id.tv_time, systemMsg.addtime);
        // The listener is placed on the whole row view from getConvertView rather than on a child
        // view. It is replaced on each convert, so it captures this call's systemMsg.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SystemMsgDetailActivity.class);
                // Only content is sent, under the key SYS_MSG; title and addtime are not put in
                // this intent.
                intent.putExtra("SYS_MSG", systemMsg.content);
                mContext.startActivity(intent);
            }
        });
    }
}
