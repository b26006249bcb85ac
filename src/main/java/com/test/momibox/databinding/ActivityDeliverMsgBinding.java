/*
 * Gives typed access to the LinearLayout root of the activity_deliver_msg layout and to its four
 * child views. Both inflate methods inflate the layout without attaching it, optionally add it to
 * a parent, and then hand it to bind. bind finds each child by id and builds the object through
 * the private constructor. It throws as soon as one child is missing, so a returned binding never
 * holds null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class ActivityDeliverMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rcyDeliverMsg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views; bind has already checked that none of them is null.
   */
  private ActivityDeliverMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull RecyclerView rcyDeliverMsg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.rcyDeliverMsg = rcyDeliverMsg;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deliver_msg, parent, false);
    // addView needs a non-null parent; the one-argument inflate passes false, so it never reaches
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverMsgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rcy_deliver_msg;
      missingId = "rcyDeliverMsg";
      RecyclerView rcyDeliverMsg = rootView.findViewById(id);
      if (rcyDeliverMsg == null) {
        break missingId;
      }

      // Lookup order decides which name is reported: if both this view and tv_title are absent,
      // the error names refreshLayout, because it is checked first.
      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeliverMsgBinding((LinearLayout) rootView, ivFinish, rcyDeliverMsg,
          refreshLayout, tvTitle);
    }
    // The message joins the fixed prefix with the field name, for example "Missing required view
    // with ID: rcyDeliverMsg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
