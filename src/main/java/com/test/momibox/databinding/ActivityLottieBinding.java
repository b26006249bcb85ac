/*
 * Holds the CoordinatorLayout root of the activity_lottie layout along with a Button and a
 * NestedScrollView. inflate builds the hierarchy, attaches it to a parent only when asked, and
 * passes it to bind. bind looks up the two children by id and throws if either one is missing.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ActivityLottieBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btSheet;

  /**
   * Field order matches the order of the lookups in bind and of the constructor parameters.
   */
  @NonNull
  public final NestedScrollView nest;

  private ActivityLottieBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btSheet,
      @NonNull NestedScrollView nest) {
    this.rootView = rootView;
    this.btSheet = btSheet;
    this.nest = nest;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a non-null parent only supplies its layout params, and
    // attachment happens below.
    View root = inflater.inflate(R.layout.activity_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottieBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error below.
    int id;
    String missingId;
    missingId: {
      // Checked first, so if both children are missing the error names btSheet.
      id = R.id.bt_sheet;
      missingId = "btSheet";
      Button btSheet = rootView.findViewById(id);
      if (btSheet == null) {
        break missingId;
      }

      // In this layout the id nest belongs to a NestedScrollView, while other layouts in this
      // package use the same id for a LinearLayout; each binding casts to the type declared in its
      // own layout.
      id = R.id.nest;
      missingId = "nest";
      NestedScrollView nest = rootView.findViewById(id);
      if (nest == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new ActivityLottieBinding((CoordinatorLayout) rootView, btSheet, nest);
    }
    // For example, if bt_sheet exists but nest does not, the message is "Missing required view
    // with ID: nest".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
