/*
 * Wraps the activity_expess_map layout: a CoordinatorLayout root holding a WebView, a
 * RecyclerView, a LinearLayout, two ImageViews and three TextViews. inflate creates the hierarchy
 * without letting the inflater attach it, adds it to a parent only on request, and then calls
 * bind. bind finds each child by id in declaration order and throws on the first one that is
 * missing. Only when all eight children are found does it build the binding through the private
 * constructor.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ActivityExpessMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout nest;

  @NonNull
  public final RecyclerView rcyDeliver;

  @NonNull
  public final TextView tvGoodsCom;

  @NonNull
  public final TextView tvGoodsSn;

  @NonNull
  public final TextView tvGoodsStatus;

  /**
   * bind only locates this WebView; it applies no settings and loads nothing.
   */
  @NonNull
  public final WebView webMap;

  /**
   * Only assigns fields; validation has already happened in bind.
   */
  private ActivityExpessMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivFinish, @NonNull ImageView ivGoods, @NonNull LinearLayout nest,
      @NonNull RecyclerView rcyDeliver, @NonNull TextView tvGoodsCom, @NonNull TextView tvGoodsSn,
      @NonNull TextView tvGoodsStatus, @NonNull WebView webMap) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivGoods = ivGoods;
    this.nest = nest;
    this.rcyDeliver = rcyDeliver;
    this.tvGoodsCom = tvGoodsCom;
    this.tvGoodsSn = tvGoodsSn;
    this.tvGoodsStatus = tvGoodsStatus;
    this.webMap = webMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ActivityExpessMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpessMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attachment; a non-null parent is still used to create the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_expess_map, parent, false);
    // Calls addView on parent, so parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it contains every id below and is a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityExpessMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      missingId = "ivGoods";
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.nest;
      missingId = "nest";
      LinearLayout nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.rcy_deliver;
      missingId = "rcyDeliver";
      RecyclerView rcyDeliver = rootView.findViewById(id);
      if (rcyDeliver == null) {
        break missingId;
      }

      id = R.id.tv_goods_com;
      missingId = "tvGoodsCom";
      TextView tvGoodsCom = rootView.findViewById(id);
      if (tvGoodsCom == null) {
        break missingId;
      }

      id = R.id.tv_goods_sn;
      missingId = "tvGoodsSn";
      TextView tvGoodsSn = rootView.findViewById(id);
      if (tvGoodsSn == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      missingId = "tvGoodsStatus";
      TextView tvGoodsStatus = rootView.findViewById(id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      // The last lookup; reaching it means the seven earlier views exist, so a failure here
      // reports webMap.
      id = R.id.web_map;
      missingId = "webMap";
      WebView webMap = rootView.findViewById(id);
      if (webMap == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a different root type throws ClassCastException.
      return new ActivityExpessMapBinding((CoordinatorLayout) rootView, ivFinish, ivGoods, nest,
          rcyDeliver, tvGoodsCom, tvGoodsSn, tvGoodsStatus, webMap);
    }
    // Thrown with the name of the first missing field, for example "Missing required view with ID:
    // tvGoodsSn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
