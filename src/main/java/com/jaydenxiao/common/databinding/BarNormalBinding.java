/*
 * Binds the bar_normal title bar layout to typed fields for its container, right-hand image, and
 * back, right and title text views. inflate creates the tree and passes it to bind, which resolves
 * each view by ID in a fixed order and stops at the first one missing by throwing a
 * NullPointerException that names it. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of one inflated tree.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.R;

/**
 * A view binding for bar_normal.xml
 *
 */
public final class BarNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commonTitle;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private BarNormalBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout commonTitle,
      @NonNull ImageView imageRight, @NonNull TextView tvBack, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.imageRight = imageRight;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation work out the root's layout params; attaching happens
    // separately through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.bar_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarNormalBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, so if both tvBack and tvTitle were absent, the message would
    // name tvBack, the first one checked.
    missingId: {
      RelativeLayout commonTitle = rootView.findViewById(R.id.common_title);
      if (commonTitle == null) {
        missingId = "commonTitle";
        break missingId;
      }

      ImageView imageRight = rootView.findViewById(R.id.image_right);
      if (imageRight == null) {
        missingId = "imageRight";
        break missingId;
      }

      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        missingId = "tvBack";
        break missingId;
      }

      TextView tvRight = rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        missingId = "tvRight";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The cast requires bar_normal's root to be a RelativeLayout.
      return new BarNormalBinding((RelativeLayout) rootView, commonTitle, imageRight, tvBack,
          tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
