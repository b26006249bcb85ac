/*
 * Binds the fragment_my_box layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, each exposed as a final field. Both inflate overloads end in bind. bind
 * finds each view under the root and throws a NullPointerException naming the first missing field.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class FragmentMyBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyBox;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMyBoxBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyBox,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcyBox = rcyBox;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to give the root its layout params. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.rcy_box;
      missingId = "rcyBox";
      // Lookups run in field order, so the first absent view names the error; without rcy_box the
      // message ends in 'rcyBox'.
      RecyclerView rcyBox = rootView.findViewById(id);
      if (rcyBox == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyBoxBinding((LinearLayout) rootView, rcyBox, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
