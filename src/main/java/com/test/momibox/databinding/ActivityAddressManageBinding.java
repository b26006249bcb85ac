/*
 * Gives typed access to the activity_address_manage layout: an image, a RecyclerView, a
 * SmartRefreshLayout and a RelativeLayout, all under a LinearLayout root. The inflate overloads
 * create the view tree and pass it to bind, which looks up the four children by ID in a fixed
 * order and builds the binding only when all are found. Fields are final, so one binding stays
 * tied to one inflated tree.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rcyAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddAddress;

  /**
   * Private so that bind is the one path that creates instances, after every view has been checked
   * as non-null.
   */
  private ActivityAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish, @NonNull RecyclerView rcyAddress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAddAddress) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.rcyAddress = rcyAddress;
    this.refreshLayout = refreshLayout;
    this.rlAddAddress = rlAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout parameters come from it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rcy_address;
      missingId = "rcyAddress";
      RecyclerView rcyAddress = rootView.findViewById(id);
      if (rcyAddress == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      // The declared type is filled by an unchecked generic cast, so a view of another class under
      // this ID throws ClassCastException here rather than reaching the null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_address;
      missingId = "rlAddAddress";
      RelativeLayout rlAddAddress = rootView.findViewById(id);
      if (rlAddAddress == null) {
        break missingId;
      }

      return new ActivityAddressManageBinding((LinearLayout) rootView, ivFinish, rcyAddress,
          refreshLayout, rlAddAddress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
