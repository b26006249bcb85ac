/*
 * Wraps the item_my_receive layout, whose only looked-up child is a CustomRoundAngleImageView with
 * id iv_goods. bind finds it once and keeps it with the LinearLayout root; inflate builds the
 * layout first and then calls bind.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;
import com.test.momibox.widget.CustomRoundAngleImageView;

public final class ItemMyReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoods;

  private ItemMyReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoods) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for layout params here; the actual attaching happens in the
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReceiveBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivGoods";
      // If iv_goods is absent, bind throws a NullPointerException naming ivGoods; if the view
      // exists but is not a CustomRoundAngleImageView, this assignment throws ClassCastException.
      CustomRoundAngleImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      return new ItemMyReceiveBinding((LinearLayout) rootView, ivGoods);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
