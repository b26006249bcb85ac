/*
 * Holds the LinearLayout root of the item_my_send layout and its iv_goods image view, a
 * CustomRoundAngleImageView, as final fields. Callers get a binding from inflate, which builds the
 * view tree, or from bind on an existing tree; either way bind checks the view before any object
 * is made.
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

public final class ItemMySendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoods;

  private ItemMySendBinding(@NonNull LinearLayout rootView,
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
  public static ItemMySendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySendBinding bind(@NonNull View rootView) {
    String missingId;
    // Leaving this block without returning means iv_goods was not found, so missingId is always
    // set when the throw below runs.
    missingId: {
      missingId = "ivGoods";
      CustomRoundAngleImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      return new ItemMySendBinding((LinearLayout) rootView, ivGoods);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
