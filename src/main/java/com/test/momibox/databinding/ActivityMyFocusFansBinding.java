/*
 * Holds typed references to the activity_my_focus_fans layout: a LinearLayout root, the ivFinish
 * image, a TabLayout and a ViewPagerFixed. The inflate overloads create the view tree and pass its
 * root to bind. bind looks up the three children by resource id in field order, and either fills
 * every final field or throws with the name of the first child it could not find.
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

public final class ActivityMyFocusFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TabLayout tabFocusFans;

  /**
   * Declared as ViewPagerFixed, so the view with R.id.vp_focus_fans must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed vpFocusFans;

  private ActivityMyFocusFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull TabLayout tabFocusFans, @NonNull ViewPagerFixed vpFocusFans) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tabFocusFans = tabFocusFans;
    this.vpFocusFans = vpFocusFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFocusFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; getRoot() must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFocusFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens in the addView
    // below, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_my_focus_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFocusFansBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Stops at the first null lookup and records that field's name. For example, without
    // tab_focus_fans the message ends in tabFocusFans, and vp_focus_fans is never searched.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        missingId = "ivFinish";
        break missingId;
      }

      id = R.id.tab_focus_fans;
      TabLayout tabFocusFans = rootView.findViewById(id);
      if (tabFocusFans == null) {
        missingId = "tabFocusFans";
        break missingId;
      }

      id = R.id.vp_focus_fans;
      ViewPagerFixed vpFocusFans = rootView.findViewById(id);
      if (vpFocusFans == null) {
        missingId = "vpFocusFans";
        break missingId;
      }

      // The root view must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMyFocusFansBinding((LinearLayout) rootView, ivFinish, tabFocusFans,
          vpFocusFans);
    }
    // Only reachable through a break, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
