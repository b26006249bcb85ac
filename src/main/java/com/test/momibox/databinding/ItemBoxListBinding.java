/*
 * Holds typed references to the nine child views of the item_box_list layout and to its
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up each
 * child by id in a fixed order and stops with a NullPointerException naming the first one it
 * cannot find. bind can also wrap a tree that was inflated elsewhere. Every reference is set once
 * in the constructor, so an instance always describes the single tree it was built from.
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

public final class ItemBoxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoodsImg;

  @NonNull
  public final ImageView ivShopImg;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvExchangePoint;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private and called only from bind, after every lookup has returned non-null.
   */
  private ItemBoxListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoodsImg, @NonNull ImageView ivShopImg,
      @NonNull LinearLayout llButton, @NonNull TextView tvExchangePoint,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvNum,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.ivShopImg = ivShopImg;
    this.llButton = llButton;
    this.tvExchangePoint = tvExchangePoint;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNum = tvNum;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes, since there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while still
    // returning the inflated root rather than the parent, which is what bind must receive. The
    // view is then attached by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup so that a break carries the field name of the view that
    // failed. For example, if iv_goods_img resolves but iv_shop_img does not, the block exits at
    // the second check, the remaining seven ids are never searched, and the message ends in
    // ivShopImg.
    missingId: {
      id = R.id.iv_goods_img;
      missingId = "ivGoodsImg";
      CustomRoundAngleImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_shop_img;
      missingId = "ivShopImg";
      ImageView ivShopImg = rootView.findViewById(id);
      if (ivShopImg == null) {
        break missingId;
      }

      id = R.id.ll_button;
      missingId = "llButton";
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tv_exchange_point;
      missingId = "tvExchangePoint";
      TextView tvExchangePoint = rootView.findViewById(id);
      if (tvExchangePoint == null) {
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

      id = R.id.tv_num;
      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout, even when every child
      // was found.
      return new ItemBoxListBinding((LinearLayout) rootView, ivGoodsImg, ivShopImg, llButton,
          tvExchangePoint, tvGoodsName, tvGoodsPrice, tvNum, tvShopName, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
