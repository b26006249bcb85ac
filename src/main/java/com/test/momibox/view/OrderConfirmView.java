/*
 * Bottom popup that sums up a blind box order and lets the user pay by money, by money with points
 * taken off, or wholly by points. The checkbox listener picks between these by comparing
 * pay_points with need_points and recomputes the shown price. onClick reads the checkbox through
 * the shared binding field when it posts the payment tag over RxBus. Every wired click dismisses
 * the popup.
 */
package com.test.momibox.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jaydenxiao.common.baserx.RxBus;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.test.momibox.R;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.ShowBoxDetailResponse;
import com.test.momibox.databinding.ViewOrderConfirmBinding;

/**
 * Order popup for one blind box (view_order_confirm): name, count, price, points needed and left,
 * and the use-points box, with the same points rules as AllBoxDetailActivity. Paying posts
 * "ALI_PAY"/"WX_PAY" (whether points are used) or "POINT_PAY" (true, all in points) to
 * ShowBlindBoxDetailActivity, then the popup closes.
 */
public class OrderConfirmView extends BottomPopupView implements View.OnClickListener {

    private final ShowBoxDetailResponse.ShowBoxDetail data;
    /**
     * Set in onCreate and kept so that onClick can read the checkbox state.
     */
    private ViewOrderConfirmBinding binding;

    public OrderConfirmView(@NonNull Context context, ShowBoxDetailResponse showBoxDetailResponse) {
        super(context);
        data = showBoxDetailResponse.data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_order_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = ViewOrderConfirmBinding.bind(getPopupImplView());
        binding.tvName.setText(MyApplication.box_name);
        binding.tvNum.setText("x" + data.box_nums);
        binding.tvPrice.setText("¥" + data.price);
        binding.tvNeedPoint.setText(data.need_points + "");
        binding.tvLeftPoint.setText(data.pay_points + "");
        // Fewer points than needed: they lower the price; enough: the box is exchanged for points.
        binding.tvUsePoint.setText(data.pay_points < data.need_points ? "使用积分抵扣" : "使用积分兑换");
        // With no points at all the use-points row is hidden, so the checkbox cannot be tapped and
        // only money payment is offered.
        binding.llChoosePoint.setVisibility(data.pay_points < 1 ? View.GONE : View.VISIBLE);
        binding.cbExchange.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Recomputed on each change from data, which is final, so it always agrees with the
            // label chosen above.
            boolean partial = data.pay_points < data.need_points;
            binding.llMoneyPay.setVisibility(isChecked && !partial ? View.GONE : View.VISIBLE);
            binding.tvExchange.setVisibility(isChecked && !partial ? View.VISIBLE : View.GONE);
            binding.llPointPromote.setVisibility(isChecked && partial ? View.VISIBLE : View.GONE);
            if (isChecked && partial) {
                // Points lower the price in proportion: pay_points 30, need_points 100 and price
                // 20 give promote 30*20/100 = 6, which is taken off the shown price to leave 14.
                float promote = data.pay_points * data.price / data.need_points;
                binding.tvPointPromote.setText("-¥" + MoneyUtil.MoneyFomatWithTwoPoint(promote));
                binding.tvPrice.setText("¥" + MoneyUtil.MoneyFomatWithTwoPoint(data.price - promote));
            } else {
                // Unchecking, or checking when the points cover need_points, puts back the price
                // text without any discount.
                binding.tvPrice.setText("¥" + data.price);
            }
        });
        binding.ivClose.setOnClickListener(this);
        binding.llAliPay.setOnClickListener(this);
        binding.llWxPay.setOnClickListener(this);
        binding.tvExchange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ali_pay:
                // The checkbox state tells the receiver whether points were applied to this money
                // payment.
                RxBus.getInstance().post("ALI_PAY", binding.cbExchange.isChecked());
                break;
            case R.id.ll_wx_pay:
                RxBus.getInstance().post("WX_PAY", binding.cbExchange.isChecked());
                break;
            case R.id.tv_exchange:
                // Only reachable while tv_exchange is visible, which happens when the box is
                // checked and pay_points is at least need_points.
                RxBus.getInstance().post("POINT_PAY", true);
                break;
        }
        dismiss();
    }
}
