/*
 * Binds the fragment_recommend layout, whose LinearLayout root holds a Banner, a HiIndicator, two
 * ImageViews, a NestedScrollView, three RecyclerViews and a SmartRefreshLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves all nine child views by id
 * before it builds the binding. Callers reach the views through the public final fields, which
 * stay fixed for the binding's life.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;
import com.test.momibox.widget.HiIndicator;
import com.youth.banner.Banner;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HiIndicator indicator;

  @NonNull
  public final ImageView ivBannerHeadBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RecyclerView rcyNavigation;

  @NonNull
  public final RecyclerView rcyRecommend;

  @NonNull
  public final RecyclerView rcyRecommendGoods;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private FragmentRecommendBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull HiIndicator indicator, @NonNull ImageView ivBannerHeadBg, @NonNull ImageView ivCover,
      @NonNull NestedScrollView nest, @NonNull RecyclerView rcyNavigation,
      @NonNull RecyclerView rcyRecommend, @NonNull RecyclerView rcyRecommendGoods,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivBannerHeadBg = ivBannerHeadBg;
    this.ivCover = ivCover;
    this.nest = nest;
    this.rcyNavigation = rcyNavigation;
    this.rcyRecommend = rcyRecommend;
    this.rcyRecommendGoods = rcyRecommendGoods;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout params from parent without attaching
    // it. addView does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves missingId holding the
    // field that failed.
    missingId: {
      id = R.id.banner;
      missingId = "banner";
      // findViewById also searches descendants, so the banner may sit at any depth under the root.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      missingId = "indicator";
      // Checks stop at the first absent view: if banner and indicator are both missing, only
      // 'banner' is reported.
      HiIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_banner_head_bg;
      missingId = "ivBannerHeadBg";
      ImageView ivBannerHeadBg = rootView.findViewById(id);
      if (ivBannerHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      missingId = "ivCover";
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.nest;
      missingId = "nest";
      NestedScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.rcy_navigation;
      missingId = "rcyNavigation";
      RecyclerView rcyNavigation = rootView.findViewById(id);
      if (rcyNavigation == null) {
        break missingId;
      }

      id = R.id.rcy_recommend;
      missingId = "rcyRecommend";
      RecyclerView rcyRecommend = rootView.findViewById(id);
      if (rcyRecommend == null) {
        break missingId;
      }

      id = R.id.rcy_recommend_goods;
      missingId = "rcyRecommendGoods";
      RecyclerView rcyRecommendGoods = rootView.findViewById(id);
      if (rcyRecommendGoods == null) {
        break missingId;
      }

      // refreshLayout is checked last, so its absence is reported only when the eight earlier
      // views were all found.
      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type.
      return new FragmentRecommendBinding((LinearLayout) rootView, banner, indicator,
          ivBannerHeadBg, ivCover, nest, rcyNavigation, rcyRecommend, rcyRecommendGoods,
          refreshLayout);
    }
    // This line is reached only through a break. The message names the binding field, for example
    // 'Missing required view with ID: ivCover', not the resource id iv_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
