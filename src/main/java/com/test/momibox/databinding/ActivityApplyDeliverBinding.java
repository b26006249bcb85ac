/*
 * Binds the activity_apply_deliver layout: nineteen child views, including four EditText inputs
 * and a SwitchView from the switchbutton library, under a LinearLayout root. inflate builds the
 * tree and passes it to bind, which looks up each child by ID in field-name order and constructs
 * the binding only when all are present. Otherwise it throws NullPointerException naming the first
 * missing field. Callers read the public final fields directly; nothing here sets text, listeners
 * or visibility.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.test.momibox.R;

public final class ActivityApplyDeliverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final LinearLayout llDefaultAddress;

  @NonNull
  public final LinearLayout llLocate;

  @NonNull
  public final LinearLayout llNewAddress;

  @NonNull
  public final RelativeLayout rlApplyDeliver;

  /**
   * SwitchView comes from an external library, so that library must be on the classpath for this
   * binding to load.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeliverPay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the one place instances are made, after all nineteen lookups returned
   * non-null views.
   */
  private ActivityApplyDeliverBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etDetail, @NonNull EditText etMobile, @NonNull EditText etName,
      @NonNull ImageView ivEdit, @NonNull ImageView ivFinish, @NonNull ImageView ivGoods,
      @NonNull LinearLayout llAddAddress, @NonNull LinearLayout llDefaultAddress,
      @NonNull LinearLayout llLocate, @NonNull LinearLayout llNewAddress,
      @NonNull RelativeLayout rlApplyDeliver, @NonNull SwitchView switchView,
      @NonNull TextView tvAddress, @NonNull TextView tvDeliverPay, @NonNull TextView tvGoodsName,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    // Fields are assigned once here and are final, so the binding always refers to this one
    // inflated tree.
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etDetail = etDetail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivEdit = ivEdit;
    this.ivFinish = ivFinish;
    this.ivGoods = ivGoods;
    this.llAddAddress = llAddAddress;
    this.llDefaultAddress = llDefaultAddress;
    this.llLocate = llLocate;
    this.llNewAddress = llNewAddress;
    this.rlApplyDeliver = rlApplyDeliver;
    this.switchView = switchView;
    this.tvAddress = tvAddress;
    this.tvDeliverPay = tvDeliverPay;
    this.tvGoodsName = tvGoodsName;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters to the inflated root; attachment is
    // the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDeliverBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // The labeled block replaces a chain of nested ifs: any break jumps straight to the throw with
    // missingId still holding the field being looked up.
    missingId: {
      id = R.id.et_address;
      missingId = "etAddress";
      // EditText comes from an unchecked generic cast; a view of another type under et_address
      // throws ClassCastException instead of reaching the null check.
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_detail;
      missingId = "etDetail";
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      missingId = "etMobile";
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.iv_goods;
      missingId = "ivGoods";
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      missingId = "llAddAddress";
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.ll_default_address;
      missingId = "llDefaultAddress";
      LinearLayout llDefaultAddress = rootView.findViewById(id);
      if (llDefaultAddress == null) {
        break missingId;
      }

      id = R.id.ll_locate;
      missingId = "llLocate";
      LinearLayout llLocate = rootView.findViewById(id);
      if (llLocate == null) {
        break missingId;
      }

      id = R.id.ll_new_address;
      missingId = "llNewAddress";
      LinearLayout llNewAddress = rootView.findViewById(id);
      if (llNewAddress == null) {
        break missingId;
      }

      id = R.id.rl_apply_deliver;
      missingId = "rlApplyDeliver";
      RelativeLayout rlApplyDeliver = rootView.findViewById(id);
      if (rlApplyDeliver == null) {
        break missingId;
      }

      // Here the ID and field name are spelled the same, unlike the snake_case IDs elsewhere, so
      // the reported name matches the ID in this one step.
      id = R.id.switchView;
      missingId = "switchView";
      SwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_deliver_pay;
      missingId = "tvDeliverPay";
      TextView tvDeliverPay = rootView.findViewById(id);
      if (tvDeliverPay == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      missingId = "tvGoodsName";
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      missingId = "tvMobile";
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_title is the last lookup, so its absence is reported only when the eighteen views
      // before it all exist.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; since many arguments share a
      // type, a swap would still compile and bind the wrong views.
      return new ActivityApplyDeliverBinding((LinearLayout) rootView, etAddress, etDetail, etMobile,
          etName, ivEdit, ivFinish, ivGoods, llAddAddress, llDefaultAddress, llLocate, llNewAddress,
          rlApplyDeliver, switchView, tvAddress, tvDeliverPay, tvGoodsName, tvMobile, tvName,
          tvTitle);
    }
    // Thrown only after a break; for example, a layout without et_mobile yields a message ending
    // in etMobile, and no later IDs are checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
