/*
 * Exposes fifteen child views of a LinearLayout-rooted tree: an AppCompatCheckBox, a close
 * ImageView, five LinearLayout rows and eight TextViews. Both inflate overloads build the tree
 * from view_order_confirm and pass it to bind. bind resolves each id in alphabetical field order
 * and throws on the first one missing, naming that field. Only a fully resolved tree reaches the
 * private constructor, so every public field of a returned instance is non-null and refers into
 * the tree held as the root.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link View}s
 * with an {@code android:id} within the layout.
 * <p>
 * Generated from the {@code view_order_confirm.xml} layout file.
 */
public final class ViewOrderConfirmBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it and the public fields all point into its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view with id cb_exchange must be that class or a subclass;
   * a different widget there makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbExchange;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llChoosePoint;

  @NonNull
  public final LinearLayout llMoneyPay;

  @NonNull
  public final LinearLayout llPointPromote;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvLeftPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPoint;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPointPromote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsePoint;

  /**
   * Private, so instances come only from bind, which has already null-checked all fifteen views;
   * the constructor stores them without further checks.
   */
  private ViewOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbExchange, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llChoosePoint,
      @NonNull LinearLayout llMoneyPay, @NonNull LinearLayout llPointPromote,
      @NonNull LinearLayout llWxPay, @NonNull TextView tvExchange, @NonNull TextView tvLeftPoint,
      @NonNull TextView tvName, @NonNull TextView tvNeedPoint, @NonNull TextView tvNum,
      @NonNull TextView tvPointPromote, @NonNull TextView tvPrice, @NonNull TextView tvUsePoint) {
    this.rootView = rootView;
    this.cbExchange = cbExchange;
    this.ivClose = ivClose;
    this.llAliPay = llAliPay;
    this.llChoosePoint = llChoosePoint;
    this.llMoneyPay = llMoneyPay;
    this.llPointPromote = llPointPromote;
    this.llWxPay = llWxPay;
    this.tvExchange = tvExchange;
    this.tvLeftPoint = tvLeftPoint;
    this.tvName = tvName;
    this.tvNeedPoint = tvNeedPoint;
    this.tvNum = tvNum;
    this.tvPointPromote = tvPointPromote;
    this.tvPrice = tvPrice;
    this.tvUsePoint = tvUsePoint;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root even when parent is given,
    // and parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.view_order_confirm, parent, false);
    // When true, parent must not be null, because addView is called on it before bind checks any
    // id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingView;
    // Order runs cbExchange, ivClose, the five ll fields, then the eight tv fields; if both
    // ll_wx_pay and tv_price are absent, llWxPay is reported because its check comes earlier.
    missingId: {
      missingView = "cbExchange";
      // findViewById searches rootView and every descendant, returning the first view with the id,
      // so where a view sits in the layout does not affect the lookup.
      AppCompatCheckBox cbExchange = rootView.findViewById(R.id.cb_exchange);
      if (cbExchange == null) {
        break missingId;
      }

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

      missingView = "llChoosePoint";
      LinearLayout llChoosePoint = rootView.findViewById(R.id.ll_choose_point);
      if (llChoosePoint == null) {
        break missingId;
      }

      missingView = "llMoneyPay";
      LinearLayout llMoneyPay = rootView.findViewById(R.id.ll_money_pay);
      if (llMoneyPay == null) {
        break missingId;
      }

      missingView = "llPointPromote";
      LinearLayout llPointPromote = rootView.findViewById(R.id.ll_point_promote);
      if (llPointPromote == null) {
        break missingId;
      }

      missingView = "llWxPay";
      LinearLayout llWxPay = rootView.findViewById(R.id.ll_wx_pay);
      if (llWxPay == null) {
        break missingId;
      }

      missingView = "tvExchange";
      TextView tvExchange = rootView.findViewById(R.id.tv_exchange);
      if (tvExchange == null) {
        break missingId;
      }

      missingView = "tvLeftPoint";
      TextView tvLeftPoint = rootView.findViewById(R.id.tv_left_point);
      if (tvLeftPoint == null) {
        break missingId;
      }

      missingView = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingView = "tvNeedPoint";
      TextView tvNeedPoint = rootView.findViewById(R.id.tv_need_point);
      if (tvNeedPoint == null) {
        break missingId;
      }

      missingView = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingView = "tvPointPromote";
      TextView tvPointPromote = rootView.findViewById(R.id.tv_point_promote);
      if (tvPointPromote == null) {
        break missingId;
      }

      missingView = "tvPrice";
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingView = "tvUsePoint";
      TextView tvUsePoint = rootView.findViewById(R.id.tv_use_point);
      if (tvUsePoint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException after all fifteen lookups have passed.
      return new ViewOrderConfirmBinding((LinearLayout) rootView, cbExchange, ivClose, llAliPay,
          llChoosePoint, llMoneyPay, llPointPromote, llWxPay, tvExchange, tvLeftPoint, tvName,
          tvNeedPoint, tvNum, tvPointPromote, tvPrice, tvUsePoint);
    }
    // Reached only through a break with missingView set: a tree lacking R.id.tv_use_point, the
    // last check, reports "Missing required view with ID: tvUsePoint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
