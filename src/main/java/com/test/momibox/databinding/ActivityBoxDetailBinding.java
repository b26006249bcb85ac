/*
 * Holds typed references to the views of the activity_box_detail layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing root to bind, and both paths end in bind. bind looks up each
 * required child by id and passes them all to the private constructor. The resulting object keeps
 * the CoordinatorLayout root plus eleven child views, all fixed at construction. If any child is
 * absent, bind throws instead of returning a partly filled object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.commonwidget.NoScrollViewPager;
import com.test.momibox.R;

public final class ActivityBoxDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts the supplied view to
   * CoordinatorLayout, so the layout's root must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout nest;

  @NonNull
  public final RecyclerView rcyDetail;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDuanhe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager vpBlind;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityBoxDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivBox,
      @NonNull ImageView ivFinish, @NonNull ImageView ivShare, @NonNull LinearLayout llTop,
      @NonNull LinearLayout nest, @NonNull RecyclerView rcyDetail, @NonNull TextView tvChange,
      @NonNull TextView tvDuanhe, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager vpBlind) {
    this.rootView = rootView;
    this.ivBox = ivBox;
    this.ivFinish = ivFinish;
    this.ivShare = ivShare;
    this.llTop = llTop;
    this.nest = nest;
    this.rcyDetail = rcyDetail;
    this.tvChange = tvChange;
    this.tvDuanhe = tvDuanhe;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vpBlind = vpBlind;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the returned root has no parent and no
   * parent-derived layout params until the caller places it.
   */
  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though a non-null parent still supplies the
    // root's layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_box_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one not found. For example, if
   * iv_box and iv_finish exist but iv_share does not, the error names ivShare and no later lookup
   * runs.
   */
  @NonNull
  public static ActivityBoxDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_box;
      missingId = "ivBox";
      // findViewById searches rootView and its descendants; if an id is used more than once,
      // whichever match the search reaches first is bound.
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_share;
      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_top;
      missingId = "llTop";
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nest;
      missingId = "nest";
      LinearLayout nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.rcy_detail;
      missingId = "rcyDetail";
      RecyclerView rcyDetail = rootView.findViewById(id);
      if (rcyDetail == null) {
        break missingId;
      }

      id = R.id.tv_change;
      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_duanhe;
      missingId = "tvDuanhe";
      TextView tvDuanhe = rootView.findViewById(id);
      if (tvDuanhe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_blind;
      missingId = "vpBlind";
      NoScrollViewPager vpBlind = rootView.findViewById(id);
      if (vpBlind == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityBoxDetailBinding((CoordinatorLayout) rootView, ivBox, ivFinish, ivShare,
          llTop, nest, rcyDetail, tvChange, tvDuanhe, tvName, tvTitle, vpBlind);
    }
    // Reachable only through a break, so missingId always holds the field name of the view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
