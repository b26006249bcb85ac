/*
 * Binds the iv_category image view, the ll_root LinearLayout and the tv text view of the
 * item_recommend_category layout to final fields. The static inflate methods build the view tree
 * and delegate to bind. bind searches the tree by id once and constructs the binding only if all
 * three views are present, so callers can read the fields without null checks.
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

public final class ItemRecommendCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tv;

  private ItemRecommendCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategory, @NonNull LinearLayout llRoot, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.llRoot = llRoot;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached, and the caller adds it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_recommend_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCategoryBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivCategory";
      // The lookup order is ivCategory, llRoot, tv; for example, a tree with iv_category but no
      // ll_root fails with a message ending in llRoot.
      ImageView ivCategory = rootView.findViewById(R.id.iv_category);
      if (ivCategory == null) {
        break missingId;
      }

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new ItemRecommendCategoryBinding((LinearLayout) rootView, ivCategory, llRoot, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
