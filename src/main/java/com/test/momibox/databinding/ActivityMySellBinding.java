/*
 * Gives typed access to the activity_my_sell layout: its LinearLayout root plus an ImageView, a
 * TabLayout and a ViewPagerFixed found by ID. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up the three children in order and either builds the binding or throws,
 * naming the first one that is absent.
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

public final class ActivityMySellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TabLayout tabMySell;

  @NonNull
  public final ViewPagerFixed vpMySell;

  /**
   * Private, so instances come only from bind, which has checked every view first.
   */
  private ActivityMySellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull TabLayout tabMySell, @NonNull ViewPagerFixed vpMySell) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.tabMySell = tabMySell;
    this.vpMySell = vpMySell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root's layout params for parent without adding it;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "tabMySell";
      TabLayout tabMySell = rootView.findViewById(R.id.tab_my_sell);
      if (tabMySell == null) {
        break missingId;
      }

      missingId = "vpMySell";
      ViewPagerFixed vpMySell = rootView.findViewById(R.id.vp_my_sell);
      if (vpMySell == null) {
        break missingId;
      }

      return new ActivityMySellBinding((LinearLayout) rootView, ivFinish, tabMySell, vpMySell);
    }
    // Reached only by a break; if tab_my_sell is absent, the message ends in "tabMySell" and
    // vp_my_sell is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
