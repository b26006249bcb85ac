/*
 * Holds typed references to the activity_mod_detail layout: a LinearLayout root, the ivFinish
 * image, the rcyModDetail list and a SmartRefreshLayout. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves the three children by id in that order and either
 * returns a fully populated binding or throws naming the first child not found.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class ActivityModDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rcyModDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityModDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull RecyclerView rcyModDetail, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.rcyModDetail = rcyModDetail;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller adds getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done by the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mod_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records the field name and breaks to the throw. If both iv_finish and
    // refreshLayout are absent, only ivFinish is reported because it is checked first.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        missingId = "ivFinish";
        break missingId;
      }

      id = R.id.rcy_mod_detail;
      RecyclerView rcyModDetail = rootView.findViewById(id);
      if (rcyModDetail == null) {
        missingId = "rcyModDetail";
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // Requires the top-level view to be a LinearLayout, otherwise ClassCastException.
      return new ActivityModDetailBinding((LinearLayout) rootView, ivFinish, rcyModDetail,
          refreshLayout);
    }
    // The message names the binding field, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
