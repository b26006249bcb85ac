/*
 * Binds a tree rooted in a LinearLayout and resolves five child views into final fields: a close
 * image, two LinearLayout rows, and name and price text. Both inflate overloads end in bind, which
 * looks up the ids in a fixed order. On the first missing one it throws a NullPointerException
 * naming that field rather than returning a partial binding.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link View}s
 * with an {@code android:id} within the layout.
 * <p>
 * Generated from the {@code view_deliver_order_confirm.xml} layout file.
 */
public final class ViewDeliverOrderConfirmBinding implements ViewBinding {
  /**
   * The same view bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ViewDeliverOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAliPay, @NonNull LinearLayout llWxPay,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliverOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliverOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added; the addView below attaches it when requested, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.view_deliver_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliverOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingView;
    // Checks run ivClose, llAliPay, llWxPay, tvName, tvPrice; if both tv_name and tv_price are
    // absent, the message names tvName, since the block is left at the first failure.
    missingId: {
      missingView = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingView = "llAliPay";
      LinearLayout llAliPay = rootView.findViewById(R.id.ll_ali_pay);
      if (llAliPay == null) {
        break missingId;
      }

      missingView = "llWxPay";
      LinearLayout llWxPay = rootView.findViewById(R.id.ll_wx_pay);
      if (llWxPay == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException after all five lookups pass.
      return new ViewDeliverOrderConfirmBinding((LinearLayout) rootView, ivClose, llAliPay,
          llWxPay, tvName, tvPrice);
    }
    // Only the break path reaches here: a tree lacking R.id.iv_close reports "Missing required
    // view with ID: ivClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
