/*
 * Bottom popup that shows a delivery fee and lets the user choose a payment channel. Each pay row
 * posts its tag over RxBus with false as the payload, and every wired click, the close icon
 * included, dismisses the popup.
 */
package com.test.momibox.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jaydenxiao.common.baserx.RxBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.test.momibox.R;
import com.test.momibox.databinding.ViewDeliverOrderConfirmBinding;

/**
 * Delivery fee popup (view_deliver_order_confirm): shows the fee and posts "ALI_PAY" or "WX_PAY"
 * (false: no points) to ApplyDeliverActivity, then closes.
 */
public class DeliverOrderConfirmView extends BottomPopupView implements View.OnClickListener {

    /**
     * Fee text as the caller gives it; it is shown after a ¥ sign with no formatting.
     */
    private final String delivery;

    public DeliverOrderConfirmView(@NonNull Context context, String delivery) {
        super(context);
        this.delivery = delivery;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_deliver_order_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ViewDeliverOrderConfirmBinding binding = ViewDeliverOrderConfirmBinding.bind(getPopupImplView());
        binding.tvPrice.setText("¥" + delivery);
        binding.ivClose.setOnClickListener(this);
        binding.llAliPay.setOnClickListener(this);
        binding.llWxPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_ali_pay) {
            RxBus.getInstance().post("ALI_PAY", false);
        } else if (v.getId() == R.id.ll_wx_pay) {
            RxBus.getInstance().post("WX_PAY", false);
        }
        // Runs for the close icon as well, so any tap on a wired view closes the popup after
        // posting at most one tag.
        dismiss();
    }
}
