/*
 * Binds the user's box packages into rows that show the shop, goods, quantity, exchangeable points
 * and a status label, plus a row of action buttons built from the package's button codes. Each
 * code gets a label and a tap action. Codes 1 and 5 open the deliver-request and express-map
 * screens, while codes 2 and 3 post the package on RxBus under CONFIRM_RECEIVE and GIFT_EXCHANGE
 * for subscribers to handle. The points line is shown only when code 3 is present.
 */
package com.test.momibox.ui.box.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.test.momibox.R;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.ui.box.activity.ApplyDeliverActivity;
import com.test.momibox.ui.box.activity.ExpressMapActivity;

import java.util.List;

public class BoxListAdapter extends MultiItemRecycleViewAdapter<MyBoxPackageResponse.MyBoxPackage> {

    public BoxListAdapter(Context context, List<MyBoxPackageResponse.MyBoxPackage> data) {
        super(context, data, new MultiItemTypeSupport<MyBoxPackageResponse.MyBoxPackage>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_box_list;
            }

            @Override
            public int getItemViewType(int position, MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, MyBoxPackageResponse.MyBoxPackage myBoxPackage) {
        // Every package needs a non-null shop, because shop is dereferenced here without a check.
        helper.setImageRoundUrl(R.id.iv_shop_img, myBoxPackage.shop.cover_img);
        helper.setText(R.id.tv_shop_name, myBoxPackage.shop.shop_name);

        helper.setImageUrl(R.id.iv_goods_img, myBoxPackage.original_img);
        helper.setText(R.id.tv_goods_name, myBoxPackage.goods_name);
        // The quantity gets an x prefix, so a number of 2 reads "x2".
        helper.setText(R.id.tv_num, "x" + myBoxPackage.number);
        helper.setText(R.id.tv_exchange_point, "可兑换积分:" + myBoxPackage.can_to_point);

        LogUtils.logi("myBoxPackage.status=" + myBoxPackage.status);
        // Statuses 0 to 4 map to awaiting shipment, shipping, shipped, received and exchanged. Any
        // other value matches no case, and the label is not set here.
        switch (myBoxPackage.status) {
            case 0:
                helper.setText(R.id.tv_status, "待发货");
                break;
            case 1:
                helper.setText(R.id.tv_status, "发货中");
                break;
            case 2:
                helper.setText(R.id.tv_status, "已发货");
                break;
            case 3:
                helper.setText(R.id.tv_status, "已收货");
                break;
            case 4:
                helper.setText(R.id.tv_status, "已兑换");
                break;
        }

        LinearLayout layoutButtons = helper.getView(R.id.ll_button);
        // Recycled rows still hold the previous package's buttons, so they are cleared first;
        // without this, buttons would pile up across binds.
        layoutButtons.removeAllViewsInLayout();
        // Buttons are added in list order. An empty list leaves the row without buttons, and a
        // duplicate code adds a duplicate button.
        for (Integer button : myBoxPackage.button) {
            View view = View.inflate(mContext, R.layout.item_box_button, null);

            TextView tvButton = view.findViewById(R.id.tv_box_button);
            tvButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each loop iteration captures its own code and package, so every listener
                    // acts on the button it was built for.
                    switch (button) {
                        case 1:
                            Intent intent = new Intent(mContext, ApplyDeliverActivity.class);
                            // The deliver screen gets the whole package, while codes 2 and 3 hand
                            // it to RxBus and leave the confirm and exchange work to that tag's
                            // subscribers.
                            intent.putExtra("BOX_PACKAGE", myBoxPackage);
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            RxBus.getInstance().post("CONFIRM_RECEIVE", myBoxPackage);
                            break;
                        case 3:
                            RxBus.getInstance().post("GIFT_EXCHANGE", myBoxPackage);
                            break;
                        case 4:

                            break;
                        case 5:
                            Intent mapIntent = new Intent(mContext, ExpressMapActivity.class);
                            // The map screen gets only the package id and image, not the full
                            // package.
                            mapIntent.putExtra("BOX_PACKAGE_ID", myBoxPackage.id);
                            mapIntent.putExtra("BOX_IMAGE", myBoxPackage.original_img);
                            mContext.startActivity(mapIntent);
                            break;
                    }
                }
            });
            // The labels are apply for delivery for 1, confirm receipt for 2, exchange for points
            // for 3, review for 4 and view logistics for 5.
            switch (button) {
                case 1:
                    tvButton.setText("申请发货");
                    break;
                case 2:
                    tvButton.setText("确认收货");
                    break;
                case 3:
                    tvButton.setText("兑换积分");
                    break;
                case 4:
                    tvButton.setText("评价");
                    break;
                case 5:
                    tvButton.setText("查看物流");
                    break;
            }

            layoutButtons.addView(view);
        }

        // contains boxes 3 and compares by equals, so a code 3 anywhere in the list shows the
        // points line. The line is hidden otherwise, which also keeps a recycled row from carrying
        // it over.
        if (myBoxPackage.button.contains(3)) {
            helper.setVisible(R.id.tv_exchange_point, true);
        } else {
            helper.setVisible(R.id.tv_exchange_point, false);
        }
    }
}
