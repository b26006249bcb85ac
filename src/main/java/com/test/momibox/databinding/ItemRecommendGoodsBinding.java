/*
 * Binds the seven child views of the item_recommend_goods layout to final fields under a
 * LinearLayout root, with a CustomRoundAngleImageView for iv_goods and text views for the goods
 * name, price, consumer and shop name. The inflate overloads create the view tree and hand it to
 * bind. bind looks up each id in turn and builds the object only after all seven are found.
 * Because the fields are final and set once, a binding always reflects the single tree it was made
 * from.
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
import com.test.momibox.widget.CustomRoundAngleImageView;

public final class ItemRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoods;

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
   * Private; only bind calls it, after confirming that each argument is non-null.
   */
  private ItemRecommendGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoods, @NonNull ImageView ivShop,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvConsumer,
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
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes are not applied until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId before searching, and the first null breaks past the rest, so a
    // tree lacking rl_root and tv_shop_name reports rlRoot.
    missingId: {
      missingId = "ivGoods";
      // A view with id iv_goods of another type makes this assignment throw ClassCastException
      // rather than the missing-view error.
      CustomRoundAngleImageView ivGoods = rootView.findViewById(R.id.iv_goods);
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

      return new ItemRecommendGoodsBinding((LinearLayout) rootView, ivGoods, ivShop, rlRoot,
          tvConsumer, tvGoodsName, tvGoodsPrice, tvShopName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
