/*
 * Shows bill records, each with the payment type and source as its main text, the pay time, and a
 * colored deduction amount. The pay_type value decides whether the amount is shown as points or as
 * money, and that choice also sets its color.
 */
package com.test.momibox.ui.mine.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.test.momibox.R;
import com.test.momibox.bean.MyBillResponse;

import java.util.List;

/**
 * 我的账单适配器
 */

public class MyBillAdapter extends MultiItemRecycleViewAdapter<MyBillResponse.MyBill> {

    public MyBillAdapter(Context context, List<MyBillResponse.MyBill> datas) {
        super(context, datas, new MultiItemTypeSupport<MyBillResponse.MyBill>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_my_bill;
            }

            @Override
            public int getItemViewType(int position, MyBillResponse.MyBill myBill) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, MyBillResponse.MyBill myBill) {
        // Type and source are joined with no separator between them.
        helper.setText(R.id.tv_content, myBill.pay_type+myBill.source);
        helper.setText(R.id.tv_time, myBill.pay_time);
        // Only this exact pay_type string gets the points form in black, so pay_points "50" shows
        // as "-50". Every other type shows money in the main color, so pay_money "12.5" shows as
        // "-¥12.5".
        if (myBill.pay_type.equals("积分兑换")) {
            helper.setTextColor(R.id.tv_pay, mContext.getResources().getColor(R.color.black));
            helper.setText(R.id.tv_pay, "-" + myBill.pay_points);
        } else {
            helper.setTextColor(R.id.tv_pay, mContext.getResources().getColor(R.color.main_color));
            helper.setText(R.id.tv_pay, "-¥" + myBill.pay_money);
        }
    }
}
