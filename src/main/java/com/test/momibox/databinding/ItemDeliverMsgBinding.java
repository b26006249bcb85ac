/*
 * Binds the item_deliver_msg layout, holding an ImageView and two TextViews beside the
 * LinearLayout root. inflate builds the tree and passes it to bind, which either finds all three
 * ids and constructs the binding or throws a NullPointerException naming the absent one.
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

public final class ItemDeliverMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView here. In bind, the generic result of findViewById is cast to
   * this type at the assignment, so a view of an unrelated class under iv_goods fails there with
   * ClassCastException.
   */
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvDeliver;

  @NonNull
  public final TextView tvGoodsName;

  private ItemDeliverMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull TextView tvDeliver, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvDeliver = tvDeliver;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is used directly for addView.
    View root = inflater.inflate(R.layout.item_deliver_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverMsgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With tv_deliver missing, ivGoods resolves, the second check breaks out, and the message
    // names tvDeliver.
    missingId: {
      id = R.id.iv_goods;
      missingId = "ivGoods";
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_deliver;
      missingId = "tvDeliver";
      TextView tvDeliver = rootView.findViewById(id);
      if (tvDeliver == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemDeliverMsgBinding((LinearLayout) rootView, ivGoods, tvDeliver, tvGoodsName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
