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
 * Binds the activity_all_box_detail layout: twenty-four child views plus the LinearLayout root,
 * covering a check box, images, containers and text views. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind walks the IDs in the same sorted order as the
 * fields, keeping the current ID and field name in two locals so the one throw after the labeled
 * block can report which lookup failed. Only when every lookup succeeds does it reach the
 * constructor, so every field of a returned binding is non-null.
 */
public final class ActivityAllBoxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view under cb_exchange must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatCheckBox cbExchange;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llChoosePoint;

  @NonNull
  public final LinearLayout llDefaultAddress;

  @NonNull
  public final LinearLayout llMoneyPay;

  /**
   * Like every field here, final and set once in the constructor, so a binding cannot be pointed
   * at a different view later.
   */
  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPointPromote;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLeftPoint;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMoneyPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedPoint;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPointPromote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUsePoint;

  /**
   * Arguments follow the field order; every one has already been checked non-null by bind, so the
   * constructor does no checks itself.
   */
  private ActivityAllBoxDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbExchange, @NonNull ImageView ivAliPay, @NonNull ImageView ivBox,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFinish, @NonNull ImageView ivWxPay,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llChoosePoint,
      @NonNull LinearLayout llDefaultAddress, @NonNull LinearLayout llMoneyPay,
      @NonNull LinearLayout llPay, @NonNull LinearLayout llPointPromote,
      @NonNull TextView tvAddress, @NonNull TextView tvExchange, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLeftPoint, @NonNull TextView tvMobile, @NonNull TextView tvMoneyPay,
      @NonNull TextView tvName, @NonNull TextView tvNeedPoint, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPointPromote, @NonNull TextView tvPrice, @NonNull TextView tvUsePoint) {
    this.rootView = rootView;
    this.cbExchange = cbExchange;
    this.ivAliPay = ivAliPay;
    this.ivBox = ivBox;
    this.ivEdit = ivEdit;
    this.ivFinish = ivFinish;
    this.ivWxPay = ivWxPay;
    this.llAddAddress = llAddAddress;
    this.llChoosePoint = llChoosePoint;
    this.llDefaultAddress = llDefaultAddress;
    this.llMoneyPay = llMoneyPay;
    this.llPay = llPay;
    this.llPointPromote = llPointPromote;
    this.tvAddress = tvAddress;
    this.tvExchange = tvExchange;
    this.tvGoodsName = tvGoodsName;
    this.tvLeftPoint = tvLeftPoint;
    this.tvMobile = tvMobile;
    this.tvMoneyPay = tvMoneyPay;
    this.tvName = tvName;
    this.tvNeedPoint = tvNeedPoint;
    this.tvPayPrice = tvPayPrice;
    this.tvPointPromote = tvPointPromote;
    this.tvPrice = tvPrice;
    this.tvUsePoint = tvUsePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was given to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityAllBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with attachToParent true the root is added
    // once below, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBoxDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each step assigns id and missingId before its lookup, so a break carries the name of the
    // view that was not found.
    missingId: {
      id = R.id.cb_exchange;
      missingId = "cbExchange";
      // findViewById searches rootView and its descendants; if two views share this ID, the first
      // one found is the one bound.
      AppCompatCheckBox cbExchange = rootView.findViewById(id);
      if (cbExchange == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      missingId = "ivAliPay";
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_box;
      missingId = "ivBox";
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent the exception names only the
      // first; ivWxPay is reported only if the five views before it were found.
      id = R.id.iv_wx_pay;
      missingId = "ivWxPay";
      ImageView ivWxPay = rootView.findViewById(id);
      if (ivWxPay == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      missingId = "llAddAddress";
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_choose_point;
      missingId = "llChoosePoint";
      LinearLayout llChoosePoint = rootView.findViewById(id);
      if (llChoosePoint == null) {
        break missingId;
      }

      id = R.id.ll_default_address;
      missingId = "llDefaultAddress";
      LinearLayout llDefaultAddress = rootView.findViewById(id);
      if (llDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ll_money_pay;
      missingId = "llMoneyPay";
      LinearLayout llMoneyPay = rootView.findViewById(id);
      if (llMoneyPay == null) {
        break missingId;
      }

      // A failed lookup at any step, such as ll_pay, skips every later lookup and the constructor,
      // leaving no partially built binding.
      id = R.id.ll_pay;
      missingId = "llPay";
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_point_promote;
      missingId = "llPointPromote";
      LinearLayout llPointPromote = rootView.findViewById(id);
      if (llPointPromote == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      missingId = "tvExchange";
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_left_point;
      missingId = "tvLeftPoint";
      TextView tvLeftPoint = rootView.findViewById(id);
      if (tvLeftPoint == null) {
        break missingId;
      }

      // IDs like tv_mobile and iv_finish are also looked up by other bindings; each lookup is
      // scoped to this root, so the same ID in another layout does not interfere.
      id = R.id.tv_mobile;
      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_money_pay;
      missingId = "tvMoneyPay";
      TextView tvMoneyPay = rootView.findViewById(id);
      if (tvMoneyPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_point;
      missingId = "tvNeedPoint";
      TextView tvNeedPoint = rootView.findViewById(id);
      if (tvNeedPoint == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      missingId = "tvPayPrice";
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_point_promote;
      missingId = "tvPointPromote";
      TextView tvPointPromote = rootView.findViewById(id);
      if (tvPointPromote == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_point;
      missingId = "tvUsePoint";
      TextView tvUsePoint = rootView.findViewById(id);
      if (tvUsePoint == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException even after all children were found.
      return new ActivityAllBoxDetailBinding((LinearLayout) rootView, cbExchange, ivAliPay, ivBox,
          ivEdit, ivFinish, ivWxPay, llAddAddress, llChoosePoint, llDefaultAddress, llMoneyPay,
          llPay, llPointPromote, tvAddress, tvExchange, tvGoodsName, tvLeftPoint, tvMobile,
          tvMoneyPay, tvName, tvNeedPoint, tvPayPrice, tvPointPromote, tvPrice, tvUsePoint);
    }
    // Reached only through a break; the message joins a fixed prefix with the field name, for
    // example "Missing required view with ID: tvUsePoint" when tv_use_point is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
