/*
 * Binds the cards on the user's new-listings screen with the same item_recommend_goods layout as
 * the box screen. Each bind fixes the goods image height at 180dp and loads the same goods and
 * shop images for every position, whatever the string item holds.
 */
package com.test.momibox.ui.mine.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.test.momibox.R;
import com.test.momibox.widget.CustomRoundAngleImageView;

import java.util.List;

/**
 * 我的-我的上新
 */

public class MyPublishAdapter extends MultiItemRecycleViewAdapter<String> {
    public MyPublishAdapter(Context context, List<String> datas) {
        super(context, datas, new MultiItemTypeSupport<String>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_recommend_goods;
            }

            @Override
            public int getItemViewType(int position, String item) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, String item) {
        CustomRoundAngleImageView iv_goods = helper.getView(R.id.iv_goods);
        // The cast works only while iv_goods has a RelativeLayout as its direct parent in the
        // layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_goods.getLayoutParams();
        // 180dp is converted to device pixels. It is reapplied on each bind so a recycled card
        // never keeps another height.
        layoutParams.height = DisplayUtil.dip2px(180);
        iv_goods.setLayoutParams(layoutParams);
        helper.setImageUrl(R.id.iv_goods, "http://images.shop.example:8080/images/product/yundonglyej/03.jpg");
        // The shop picture is loaded with the rounded loader, while the goods picture is loaded as
        // a plain image.
        helper.setImageRoundUrl(R.id.iv_shop, "https://ww1.sinaimg.cn/large/0065oQSqly1fsfq1ykabxj30k00pracv.jpg");

    }
}
