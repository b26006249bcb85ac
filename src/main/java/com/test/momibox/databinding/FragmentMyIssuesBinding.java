/*
 * Binds the fragment_my_issues layout, which carries no bound child views, only its LinearLayout
 * root from getRoot. Both inflate overloads inflate the layout and forward the root to bind.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class FragmentMyIssuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyIssuesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here sets the root's layout params; attaching waits for addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_issues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyIssuesBinding bind(@NonNull View rootView) {
    // A null root is turned away here, since @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyIssuesBinding((LinearLayout) rootView);
  }
}
