/*
 * Binds a layout built around a RelativeLayout root. It exposes an AppBarLayout, a
 * CollapsingToolbarLayout, a close icon, a round CircleImageView, two inner RelativeLayouts, a
 * SlidingScaleTabLayout and a ViewPager. Both inflate overloads inflate activity_test without
 * attaching it and pass the result to bind. bind resolves all eight IDs in a fixed order and
 * builds the binding through the private constructor. It throws a NullPointerException that names
 * the first field whose view is missing.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.test.momibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries rl_root,
   * this field is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SlidingScaleTabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageView ivFinish, @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTop, @NonNull SlidingScaleTabLayout tablayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.ivFinish = ivFinish;
    this.ivHead = ivHead;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as RelativeLayout, which is narrower than the View declared by
   * ViewBinding, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent only shapes the root's layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // Lookups run in alphabetical order of field name. For example, if both appBarLayout and
    // view_pager are missing, the exception names appBarLayout because it is checked first.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "collapseToolbar";
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(R.id.collapse_toolbar);
      if (collapseToolbar == null) {
        break missingId;
      }

      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "ivHead";
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "rlRoot";
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingId = "tablayout";
      // The assignment needs tablayout to be a SlidingScaleTabLayout or a subclass; any other
      // class there throws ClassCastException instead of the missing-view message.
      SlidingScaleTabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root view to be a RelativeLayout, matching the type returned by
      // getRoot.
      return new ActivityTestBinding((RelativeLayout) rootView, appBarLayout, collapseToolbar,
          ivFinish, ivHead, rlRoot, rlTop, tablayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
