/*
 * Binds three children of the item_poi_search layout, iv_select, tv_poi_address and tv_poi_title,
 * to final fields of one object. inflate produces the tree and bind finds each child by id. The
 * private constructor is reached only after every lookup returns non-null.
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

public final class ItemPoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiTitle;

  private ItemPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvPoiAddress, @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiTitle = tvPoiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent shapes the root's layout params, while attaching is a separate addView
    // step that requires that parent to be non-null.
    View root = inflater.inflate(R.layout.item_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookup order decides which name is reported: with tv_poi_address and tv_poi_title both
      // absent, the message names tvPoiAddress.
      missingId = "ivSelect";
      ImageView ivSelect = rootView.findViewById(R.id.iv_select);
      if (ivSelect == null) {
        break missingId;
      }

      missingId = "tvPoiAddress";
      TextView tvPoiAddress = rootView.findViewById(R.id.tv_poi_address);
      if (tvPoiAddress == null) {
        break missingId;
      }

      missingId = "tvPoiTitle";
      TextView tvPoiTitle = rootView.findViewById(R.id.tv_poi_title);
      if (tvPoiTitle == null) {
        break missingId;
      }

      return new ItemPoiSearchBinding((LinearLayout) rootView, ivSelect, tvPoiAddress, tvPoiTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
