/*
 * Binds the act_image_pager layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up the guide group, the pager and the inner RelativeLayout by ID and returns a
 * binding holding them. A missing view makes bind throw a NullPointerException naming the field,
 * so a layout that loses one of these IDs fails when it is bound.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.R;
import com.jaydenxiao.common.commonwidget.ViewPagerFixed;

/**
 * A view binding for act_image_pager.xml
 *
 */
public final class ActImagePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final ViewPagerFixed pager;

  @NonNull
  public final RelativeLayout rlRootview;

  private ActImagePagerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout guideGroup,
      @NonNull ViewPagerFixed pager, @NonNull RelativeLayout rlRootview) {
    this.rootView = rootView;
    this.guideGroup = guideGroup;
    this.pager = pager;
    this.rlRootview = rlRootview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the root by
    // hand when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImagePagerBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw, carrying the name of
    // the missing view.
    missingId: {
      LinearLayout guideGroup = rootView.findViewById(R.id.guideGroup);
      if (guideGroup == null) {
        missingId = "guideGroup";
        break missingId;
      }

      ViewPagerFixed pager = rootView.findViewById(R.id.pager);
      if (pager == null) {
        missingId = "pager";
        break missingId;
      }

      RelativeLayout rlRootview = rootView.findViewById(R.id.rl_rootview);
      if (rlRootview == null) {
        missingId = "rlRootview";
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActImagePagerBinding((RelativeLayout) rootView, guideGroup, pager, rlRootview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
