/*
 * Binds the item_focus layout, whose root is a MaterialCardView, exposing a shop image, seven text
 * views and a ViewPagerFixed pager as final fields. inflate builds the tree, and bind looks up the
 * nine children in declaration order. The binding is constructed only when every child is present;
 * otherwise bind throws a NullPointerException named after the first absent field. Because getRoot
 * returns MaterialCardView, callers can use card methods on it without casting.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaydenxiao.common.commonwidget.ViewPagerFixed;
import com.test.momibox.R;

public final class ItemFocusBinding implements ViewBinding {
  /**
   * Set by the cast in bind, so the tree passed to bind must have a MaterialCardView as its root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvConsumer;

  @NonNull
  public final TextView tvGetDetail;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrize;

  /**
   * Typed with the pager class from the com.jaydenxiao common widget library, so bind requires the
   * vp_focus view to be that class or a subclass.
   */
  @NonNull
  public final ViewPagerFixed vpFocus;

  private ItemFocusBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivShop,
      @NonNull TextView tvConsumer, @NonNull TextView tvGetDetail, @NonNull TextView tvGoodsName,
      @NonNull TextView tvNum, @NonNull TextView tvOpen, @NonNull TextView tvPrice,
      @NonNull TextView tvPrize, @NonNull ViewPagerFixed vpFocus) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.tvConsumer = tvConsumer;
    this.tvGetDetail = tvGetDetail;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvPrize = tvPrize;
    this.vpFocus = vpFocus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the card's layout_ attributes are dropped rather than turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned. addView then attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order, from ivShop through vpFocus. If only vp_focus is absent, eight
    // views resolve before the block exits and the message names vpFocus.
    missingId: {
      id = R.id.iv_shop;
      missingId = "ivShop";
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_consumer;
      missingId = "tvConsumer";
      TextView tvConsumer = rootView.findViewById(id);
      if (tvConsumer == null) {
        break missingId;
      }

      id = R.id.tv_get_detail;
      missingId = "tvGetDetail";
      TextView tvGetDetail = rootView.findViewById(id);
      if (tvGetDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      missingId = "tvOpen";
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      missingId = "tvPrize";
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.vp_focus;
      missingId = "vpFocus";
      ViewPagerFixed vpFocus = rootView.findViewById(id);
      if (vpFocus == null) {
        break missingId;
      }

      return new ItemFocusBinding((MaterialCardView) rootView, ivShop, tvConsumer, tvGetDetail,
          tvGoodsName, tvNum, tvOpen, tvPrice, tvPrize, vpFocus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
