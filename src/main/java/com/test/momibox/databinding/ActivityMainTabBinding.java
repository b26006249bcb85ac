/*
 * Holds typed references to the views of the activity_main_tab layout: a RelativeLayout root, the
 * flBody container, five ImageViews, four tab RelativeLayouts and four tab TextViews. Both inflate
 * overloads build the tree from the layout resource and hand its root to bind. bind looks up each
 * child by resource id in a fixed order and either returns a binding with every field filled or
 * throws. All fields are final, so the references stay fixed for the life of the binding.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;
import com.test.momibox.widget.WindowInsetsFrameLayout;

public final class ActivityMainTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as WindowInsetsFrameLayout, so the view carrying R.id.fl_body must be that class or a
   * subclass. Otherwise the implicit cast on the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WindowInsetsFrameLayout flBody;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPublishBox;

  @NonNull
  public final RelativeLayout tabLayout1;

  @NonNull
  public final RelativeLayout tabLayout2;

  @NonNull
  public final RelativeLayout tabLayout4;

  @NonNull
  public final RelativeLayout tabLayout5;

  @NonNull
  public final TextView tabTv1;

  @NonNull
  public final TextView tabTv2;

  @NonNull
  public final TextView tabTv4;

  @NonNull
  public final TextView tabTv5;

  private ActivityMainTabBinding(@NonNull RelativeLayout rootView,
      @NonNull WindowInsetsFrameLayout flBody, @NonNull ImageView ivBox, @NonNull ImageView ivHome,
      @NonNull ImageView ivMine, @NonNull ImageView ivMsg, @NonNull ImageView ivPublishBox,
      @NonNull RelativeLayout tabLayout1, @NonNull RelativeLayout tabLayout2,
      @NonNull RelativeLayout tabLayout4, @NonNull RelativeLayout tabLayout5,
      @NonNull TextView tabTv1, @NonNull TextView tabTv2, @NonNull TextView tabTv4,
      @NonNull TextView tabTv5) {
    this.rootView = rootView;
    this.flBody = flBody;
    this.ivBox = ivBox;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.ivMsg = ivMsg;
    this.ivPublishBox = ivPublishBox;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
    this.tabLayout4 = tabLayout4;
    this.tabLayout5 = tabLayout5;
    this.tabTv1 = tabTv1;
    this.tabTv2 = tabTv2;
    this.tabTv4 = tabTv4;
    this.tabTv5 = tabTv5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // The explicit addView below attaches only when asked, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup that returns null records the field name and breaks out of this labeled block to
    // the throw below. Reaching the end means every view was found, and the method returns from
    // inside the block. Lookups run in field order, so only the first absent view is reported. For
    // example, if tab_layout2 is absent the message ends in tabLayout2, and tab_layout4 onward are
    // never searched.
    missingId: {
      id = R.id.fl_body;
      // findViewById searches rootView itself and its descendants. A null rootView fails here with
      // a plain NullPointerException rather than the named message.
      WindowInsetsFrameLayout flBody = rootView.findViewById(id);
      if (flBody == null) {
        missingId = "flBody";
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        missingId = "ivBox";
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        missingId = "ivHome";
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = rootView.findViewById(id);
      if (ivMine == null) {
        missingId = "ivMine";
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        missingId = "ivMsg";
        break missingId;
      }

      id = R.id.iv_publish_box;
      ImageView ivPublishBox = rootView.findViewById(id);
      if (ivPublishBox == null) {
        missingId = "ivPublishBox";
        break missingId;
      }

      id = R.id.tab_layout1;
      RelativeLayout tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        missingId = "tabLayout1";
        break missingId;
      }

      id = R.id.tab_layout2;
      RelativeLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        missingId = "tabLayout2";
        break missingId;
      }

      id = R.id.tab_layout4;
      RelativeLayout tabLayout4 = rootView.findViewById(id);
      if (tabLayout4 == null) {
        missingId = "tabLayout4";
        break missingId;
      }

      id = R.id.tab_layout5;
      RelativeLayout tabLayout5 = rootView.findViewById(id);
      if (tabLayout5 == null) {
        missingId = "tabLayout5";
        break missingId;
      }

      id = R.id.tab_tv1;
      TextView tabTv1 = rootView.findViewById(id);
      if (tabTv1 == null) {
        missingId = "tabTv1";
        break missingId;
      }

      id = R.id.tab_tv2;
      TextView tabTv2 = rootView.findViewById(id);
      if (tabTv2 == null) {
        missingId = "tabTv2";
        break missingId;
      }

      id = R.id.tab_tv4;
      TextView tabTv4 = rootView.findViewById(id);
      if (tabTv4 == null) {
        missingId = "tabTv4";
        break missingId;
      }

      id = R.id.tab_tv5;
      TextView tabTv5 = rootView.findViewById(id);
      if (tabTv5 == null) {
        missingId = "tabTv5";
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ActivityMainTabBinding((RelativeLayout) rootView, flBody, ivBox, ivHome, ivMine,
          ivMsg, ivPublishBox, tabLayout1, tabLayout2, tabLayout4, tabLayout5, tabTv1, tabTv2,
          tabTv4, tabTv5);
    }
    // Reached only through a break, so missingId is always set here. The message carries the field
    // name, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
