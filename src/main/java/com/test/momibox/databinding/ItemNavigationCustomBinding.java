/*
 * Collects the iv_category image, the ll_root LinearLayout and the tv text view of the
 * item_navigation_custom layout into final fields. bind performs the id lookups and builds the
 * binding, and the inflate overloads only create the view tree and pass it to bind. getRoot
 * returns the view passed to bind, which is held apart from llRoot.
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

public final class ItemNavigationCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tv;

  private ItemNavigationCustomBinding(@NonNull LinearLayout rootView,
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
  public static ItemNavigationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates the layout detached and leaves its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_navigation_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationCustomBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivCategory";
      // Views are checked in the order ivCategory, llRoot, tv, and the first missing one ends the
      // exception message, for example "Missing required view with ID: llRoot".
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

      // This return is reached only when all three lookups have succeeded.
      return new ItemNavigationCustomBinding((LinearLayout) rootView, ivCategory, llRoot, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
