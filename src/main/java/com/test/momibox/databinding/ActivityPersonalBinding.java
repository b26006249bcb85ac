/*
 * Gives typed access to the activity_personal layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds eleven child views, including Material app-bar and collapsing-toolbar
 * layouts, a circular image view, a sliding tab layout and a ViewPager. inflate creates the tree
 * and hands it to bind, which looks up the children in a fixed order. bind stops at the first
 * absent child and throws its field name; otherwise it passes them all to the private constructor.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.test.momibox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns this same instance.
   */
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

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFocusFans;

  /**
   * Looked up by R.id.rl_root and held apart from rootView; findViewById also checks the root
   * itself, so a root carrying that ID would fill both fields with one view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SlidingScaleTabLayout tablayout;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and reached only from bind. The parameter order must track the call there, since two
   * RelativeLayout and two LinearLayout parameters share a type.
   */
  private ActivityPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageView ivFinish, @NonNull CircleImageView ivHead, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFocusFans, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTop, @NonNull SlidingScaleTabLayout tablayout,
      @NonNull TextView tvEdit, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.ivFinish = ivFinish;
    this.ivHead = ivHead;
    this.llComment = llComment;
    this.llFocusFans = llFocusFans;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.tvEdit = tvEdit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for parent. The
    // returned view stays the layout's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "collapseToolbar";
      // The generic findViewById casts to CollapsingToolbarLayout; a view of another class with
      // this ID throws ClassCastException rather than taking the break.
      CollapsingToolbarLayout collapseToolbar =
          rootView.findViewById(R.id.collapse_toolbar);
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

      missingId = "llComment";
      LinearLayout llComment = rootView.findViewById(R.id.ll_comment);
      if (llComment == null) {
        break missingId;
      }

      missingId = "llFocusFans";
      LinearLayout llFocusFans = rootView.findViewById(R.id.ll_focus_fans);
      if (llFocusFans == null) {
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
      SlidingScaleTabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root class throws
      // ClassCastException.
      return new ActivityPersonalBinding((RelativeLayout) rootView, appBarLayout, collapseToolbar,
          ivFinish, ivHead, llComment, llFocusFans, rlRoot, rlTop, tablayout, tvEdit, viewPager);
    }
    // For example, if ll_focus_fans is absent, the five views before it were found and the message
    // ends in "llFocusFans"; rl_root and later IDs are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
