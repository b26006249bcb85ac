/*
 * Holds the LinearLayout root of the activity_home_search layout together with an EditText, two
 * ImageViews, a RecyclerView and a SmartRefreshLayout. The inflate methods build the hierarchy,
 * attach it only when asked, and pass it to bind. bind resolves each child by id and stops at the
 * first one missing. A returned binding therefore always has all five children set.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rcySearchList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only from bind, after every child has been checked for null.
   */
  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivFinish,
      @NonNull RecyclerView rcySearchList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivFinish = ivFinish;
    this.rcySearchList = rcySearchList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater does not add the root, but a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the five children in a fixed order and throws on the first one missing.
   */
  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error below.
    int id;
    String missingId;
    missingId: {
      // If et_search is missing, no other lookup runs and the message names etSearch.
      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.rcy_search_list;
      missingId = "rcySearchList";
      RecyclerView rcySearchList = rootView.findViewById(id);
      if (rcySearchList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, etSearch, ivClear, ivFinish,
          rcySearchList, refreshLayout);
    }
    // missingId always holds the name set just before the failed lookup, for example ivClear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
