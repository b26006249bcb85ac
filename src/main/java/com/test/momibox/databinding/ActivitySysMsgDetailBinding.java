/*
 * Binds the system message detail layout, exposing its close icon and one text view as non-null
 * fields. Both inflate overloads inflate the layout detached and pass the root to bind, which
 * looks up the two IDs in order and throws if either is absent.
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

public final class ActivitySysMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tv;

  private ActivitySysMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false. If attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_sys_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysMsgDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // If iv_finish is missing, the block exits with missingId set to "ivFinish" before tv is
    // searched, so only the first absence is ever reported.
    missingId: {
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout.
      return new ActivitySysMsgDetailBinding((LinearLayout) rootView, ivFinish, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
