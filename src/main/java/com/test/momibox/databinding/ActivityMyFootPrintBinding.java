/*
 * Holds typed references to the activity_my_foot_print layout: a LinearLayout root, the ivFinish
 * image, the rcyFoot RecyclerView and a SmartRefreshLayout. inflate builds the tree from the
 * layout resource and hands it to bind. bind finds each child by id in field order and returns a
 * binding only when all three exist, so its public fields are never null once constructed.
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

public final class ActivityMyFootPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rcyFoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyFootPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull RecyclerView rcyFoot, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.rcyFoot = rcyFoot;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFootPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFootPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. attachToParent then
    // triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_foot_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFootPrintBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that returns null saves the field name and breaks out to the throw. If rcy_foot
    // is absent the message ends in rcyFoot, and refreshLayout is not searched.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        missingId = "ivFinish";
        break missingId;
      }

      id = R.id.rcy_foot;
      RecyclerView rcyFoot = rootView.findViewById(id);
      if (rcyFoot == null) {
        missingId = "rcyFoot";
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under R.id.refreshLayout must be a SmartRefreshLayout, or the implicit cast on
      // assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      // Requires the top-level view of the layout to be a LinearLayout.
      return new ActivityMyFootPrintBinding((LinearLayout) rootView, ivFinish, rcyFoot,
          refreshLayout);
    }
    // The message reports the binding field name rather than the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
