/*
 * Holds typed references to the activity_my_publish layout: a LinearLayout root, the ivFinish
 * image, a TabLayout and a ViewPagerFixed. Both inflate overloads produce the view tree and pass
 * its root to bind. bind resolves the three children by id in field order, returning a fully
 * populated binding or throwing with the name of the first child not found.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.commonwidget.ViewPagerFixed;
import com.test.momibox.R;

public final class ActivityMyPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TabLayout tabPublish;

  @NonNull
  public final ViewPagerFixed vpMyPublish;

  private ActivityMyPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull TabLayout tabPublish, @NonNull ViewPagerFixed vpMyPublish) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tabPublish = tabPublish;
    this.vpMyPublish = vpMyPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false only supplies layout params. The explicit addView
    // attaches when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and break at the first null. A layout lacking both tab_publish
    // and vp_my_publish reports only tabPublish.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        missingId = "ivFinish";
        break missingId;
      }

      // Assigning the findViewById result to TabLayout casts it, so a view of another type under
      // this id throws ClassCastException.
      id = R.id.tab_publish;
      TabLayout tabPublish = rootView.findViewById(id);
      if (tabPublish == null) {
        missingId = "tabPublish";
        break missingId;
      }

      id = R.id.vp_my_publish;
      ViewPagerFixed vpMyPublish = rootView.findViewById(id);
      if (vpMyPublish == null) {
        missingId = "vpMyPublish";
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout.
      return new ActivityMyPublishBinding((LinearLayout) rootView, ivFinish, tabPublish,
          vpMyPublish);
    }
    // Reached only through a break, so missingId always names the absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
