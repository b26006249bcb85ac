/*
 * Gives typed, final references to the seven child views of the item_mod_detail layout, so goods
 * and shop text and images can be set without repeated lookups. inflate builds the layout and
 * passes its root to bind, and bind can also be called on a tree that already exists. bind
 * constructs the object only after every lookup succeeds, so no field is ever null.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ItemModDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvConsumer;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so the only way in is through bind, which has already checked each view.
   */
  private ItemModDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
      @NonNull ImageView ivShop, @NonNull RelativeLayout rlRoot, @NonNull TextView tvConsumer,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.ivShop = ivShop;
    this.rlRoot = rlRoot;
    this.tvConsumer = tvConsumer;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params, but attaching is done by the addView below; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_mod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out to the throw with missingId naming that view: if iv_goods is
    // found but iv_shop is not, the message ends in ivShop and later ids are not searched.
    missingId: {
      missingId = "ivGoods";
      ImageView ivGoods = rootView.findViewById(R.id.iv_goods);
      if (ivGoods == null) {
        break missingId;
      }

      missingId = "ivShop";
      ImageView ivShop = rootView.findViewById(R.id.iv_shop);
      if (ivShop == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "tvConsumer";
      TextView tvConsumer = rootView.findViewById(R.id.tv_consumer);
      if (tvConsumer == null) {
        break missingId;
      }

      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      missingId = "tvGoodsPrice";
      TextView tvGoodsPrice = rootView.findViewById(R.id.tv_goods_price);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      missingId = "tvShopName";
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new ItemModDetailBinding((LinearLayout) rootView, ivGoods, ivShop, rlRoot,
          tvConsumer, tvGoodsName, tvGoodsPrice, tvShopName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
