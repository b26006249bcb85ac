/*
 * Holds typed references to the activity_map_view layout: a LinearLayout root plus two ImageViews,
 * an inner LinearLayout, a RecyclerView, a SmartRefreshLayout, a RelativeLayout and two TextViews.
 * Either inflate overload turns the layout resource into a view tree and hands its root to bind.
 * bind finds the eight child views by id in declaration order and builds the binding only when
 * every one exists; otherwise it throws, naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLocate;

  /**
   * llRoot is looked up by R.id.ll_root like any other child, separately from the rootView field.
   * findViewById also matches the root view itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rcyPoiSearch;

  /**
   * SmartRefreshLayout comes from an external refresh library, so the view with R.id.refreshLayout
   * must be of that type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlPoiSearch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private ActivityMapViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivLocate, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rcyPoiSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlPoiSearch, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivLocate = ivLocate;
    this.llRoot = llRoot;
    this.rcyPoiSearch = rcyPoiSearch;
    this.refreshLayout = refreshLayout;
    this.rlPoiSearch = rlPoiSearch;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the root is attached by addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup stores the field name and breaks to the throw after the block. Order decides
    // what is reported: a layout lacking rl_poi_search yields a message ending in rlPoiSearch, and
    // tv_confirm and tv_title are never searched.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        missingId = "ivFinish";
        break missingId;
      }

      id = R.id.iv_locate;
      ImageView ivLocate = rootView.findViewById(id);
      if (ivLocate == null) {
        missingId = "ivLocate";
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      id = R.id.rcy_poi_search;
      RecyclerView rcyPoiSearch = rootView.findViewById(id);
      if (rcyPoiSearch == null) {
        missingId = "rcyPoiSearch";
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      id = R.id.rl_poi_search;
      RelativeLayout rlPoiSearch = rootView.findViewById(id);
      if (rlPoiSearch == null) {
        missingId = "rlPoiSearch";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a LinearLayout.
      return new ActivityMapViewBinding((LinearLayout) rootView, ivFinish, ivLocate, llRoot,
          rcyPoiSearch, refreshLayout, rlPoiSearch, tvConfirm, tvTitle);
    }
    // Only reachable after a break, so missingId is set. A null rootView never gets here; it fails
    // earlier at the first findViewById.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
