/*
 * Gives typed access to the activity_poi_search layout: an EditText, two ImageViews and a
 * RecyclerView under a LinearLayout root. inflate produces the tree, and bind finds the four
 * children in order and builds the binding. If a child cannot be found, bind throws naming the
 * first missing one.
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

import com.test.momibox.R;

public final class ActivityPoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rcyPoiSearchList;

  /**
   * Private, so callers must go through bind or inflate, which guarantee all four views are
   * present.
   */
  private ActivityPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivFinish,
      @NonNull RecyclerView rcyPoiSearchList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivFinish = ivFinish;
    this.rcyPoiSearchList = rcyPoiSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root. Attaching, if asked
    // for, happens on the next line and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "etSearch";
      // A view with this ID of a class other than EditText throws ClassCastException here, from
      // the generic cast in findViewById, instead of taking the break.
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "ivClear";
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "rcyPoiSearchList";
      RecyclerView rcyPoiSearchList = rootView.findViewById(R.id.rcy_poi_search_list);
      if (rcyPoiSearchList == null) {
        break missingId;
      }

      return new ActivityPoiSearchBinding((LinearLayout) rootView, etSearch, ivClear, ivFinish,
          rcyPoiSearchList);
    }
    // For example, a layout without iv_clear gets a message ending in "ivClear"; iv_finish and
    // rcy_poi_search_list are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
