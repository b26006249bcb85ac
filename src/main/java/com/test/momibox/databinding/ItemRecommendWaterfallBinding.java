/*
 * Holds the iv_recommend image view and the tv_name text view of the item_recommend_waterfall
 * layout, with its LinearLayout root. bind resolves both ids and returns a binding only when both
 * are present, and the inflate methods build the tree first and then call bind.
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

public final class ItemRecommendWaterfallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvName;

  private ItemRecommendWaterfallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommend, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendWaterfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendWaterfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; addView attaches the root when asked and fails on
    // a null parent.
    View root = inflater.inflate(R.layout.item_recommend_waterfall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendWaterfallBinding bind(@NonNull View rootView) {
    String missingId;
    // iv_recommend is searched first, so a tree missing both views reports ivRecommend.
    missingId: {
      missingId = "ivRecommend";
      ImageView ivRecommend = rootView.findViewById(R.id.iv_recommend);
      if (ivRecommend == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of a different type throws ClassCastException
      // here.
      return new ItemRecommendWaterfallBinding((LinearLayout) rootView, ivRecommend, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
