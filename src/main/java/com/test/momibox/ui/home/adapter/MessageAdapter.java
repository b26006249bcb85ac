/*
 * Lists message-center notices with their image, title, tips and time. A tap on the row root opens
 * a screen chosen by the notice's sign. Three sign values are recognized, each opening its own
 * activity through the same Intent; any other sign makes the tap do nothing.
 */
package com.test.momibox.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.MessageListResponse;
import com.test.momibox.ui.message.activity.PointNoticeActivity;
import com.test.momibox.ui.message.activity.SystemMsgActivity;
import com.test.momibox.ui.mine.activity.DeliverMsgActivity;

import java.util.List;

public class MessageAdapter extends MultiItemRecycleViewAdapter<MessageListResponse.Notice> {

    public MessageAdapter(Context context, final List<MessageListResponse.Notice> data) {
        super(context, data, new MultiItemTypeSupport<MessageListResponse.Notice>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_message;
            }

            @Override
            public int getItemViewType(int position, MessageListResponse.Notice data) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final MessageListResponse.Notice notice) {
        helper.setImageUrl(R.id.iv_message, notice.notice_img);
        helper.setText(R.id.tv_message_title, notice.title);
        helper.setText(R.id.tv_message_content, notice.tips);
        // The time is shown exactly as the string the notice carries, with no formatting here.
        helper.setText(R.id.tv_time, notice.time);
        helper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One empty Intent is created and only gets a target class inside a matching
                // branch, so startActivity is never reached without one.
                Intent intent = new Intent();
                // sign must be non-null, since equals is called on it. The matches are exact and
                // case-sensitive, so for example "Sys" matches no branch.
                if (notice.sign.equals("sys")) {
                    //sign为sys 进入系统消息
                    intent.setClass(mContext, SystemMsgActivity.class);
                    mContext.startActivity(intent);
                } else if (notice.sign.equals("remind")) {
                    //sign为remind 进入提醒页面
                    intent.setClass(mContext, PointNoticeActivity.class);
                    mContext.startActivity(intent);
                } else if (notice.sign.equals("logistics")) {
                    // 进入发货物流信息的页面
                    intent.setClass(mContext, DeliverMsgActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
