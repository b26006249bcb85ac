/*
 * Wraps the item_collect layout in an object that exposes its eight children, among them a rounded
 * goods image, a shop image and a tvCancelCollect label, as final fields. inflate creates the tree
 * from R.layout.item_collect and delegates to bind. bind walks the ids in declaration order and
 * either builds the binding from all of them or throws a NullPointerException for the first
 * missing one.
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
import com.test.momibox.widget.CustomRoundAngleImageView;

public final class ItemCollectBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoods;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvCancelCollect;

  @NonNull
  public final TextView tvConsumer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvShopName;

  private ItemCollectBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoods, @NonNull ImageView ivShop,
      @NonNull TextView tvCancelCollect, @NonNull TextView tvConsumer,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvPrize,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShop = ivShop;
    this.tvCancelCollect = tvCancelCollect;
    this.tvConsumer = tvConsumer;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvPrize = tvPrize;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the result has no parent and must be added to a container by the caller
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root. If attachToParent is
    // true, the view is added by addView, which fails with NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each missingId assignment comes before its lookup, so the labelled break always reports the
    // field whose view was null. For a tree lacking only tv_prize, six views resolve and the error
    // reads Missing required view with ID: tvPrize.
    missingId: {
      id = R.id.iv_goods;
      missingId = "ivGoods";
      CustomRoundAngleImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      missingId = "ivShop";
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collect;
      missingId = "tvCancelCollect";
      TextView tvCancelCollect = rootView.findViewById(id);
      if (tvCancelCollect == null) {
        break missingId;
      }

      id = R.id.tv_consumer;
      missingId = "tvConsumer";
      TextView tvConsumer = rootView.findViewById(id);
      if (tvConsumer == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      missingId = "tvGoodsPrice";
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      missingId = "tvPrize";
      TextView tvPrize = rootView.findViewById(id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the tree's root to be a
      // LinearLayout.
      return new ItemCollectBinding((LinearLayout) rootView, ivGoods, ivShop, tvCancelCollect,
          tvConsumer, tvGoodsName, tvGoodsPrice, tvPrize, tvShopName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
