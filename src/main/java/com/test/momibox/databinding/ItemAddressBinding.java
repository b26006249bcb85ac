/*
 * Binds the item_address layout: a LinearLayout root with two ImageViews, a nested LinearLayout
 * and four TextViews, each kept in a public final field. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up the seven views in field order and throws a
 * NullPointerException naming the first one absent. The private constructor is reached only once
 * all seven are found.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefault,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llDefault, @NonNull TextView tvAddress,
      @NonNull TextView tvDelete, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.ivEdit = ivEdit;
    this.llDefault = llDefault;
    this.tvAddress = tvAddress;
    this.tvDelete = tvDelete;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent sets up the root's layout params. addView attaches only on request, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_default;
      missingId = "ivDefault";
      // Lookups walk the whole subtree under rootView, so views nested inside other layouts are
      // still found.
      ImageView ivDefault = rootView.findViewById(id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      missingId = "ivEdit";
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_default;
      missingId = "llDefault";
      LinearLayout llDefault = rootView.findViewById(id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      missingId = "tvAddress";
      // Order matters for reporting: with tv_address and tv_name both gone, the error names
      // 'tvAddress'.
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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
      // tvName is checked last, so it is reported only after the other six views were all found.
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemAddressBinding((LinearLayout) rootView, ivDefault, ivEdit, llDefault, tvAddress,
          tvDelete, tvMobile, tvName);
    }
    // missingId carries the field name, for example 'tvMobile' when tv_mobile is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
