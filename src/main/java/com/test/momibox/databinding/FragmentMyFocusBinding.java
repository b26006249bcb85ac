/*
 * Binds the fragment_my_focus layout, exposing nothing but its LinearLayout root via getRoot. The
 * inflate overloads inflate the layout and forward the root to bind.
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

public final class FragmentMyFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyFocusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false shapes the root's layout params only; addView attaches afterwards
    // when asked, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFocusBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time, so this check rejects it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyFocusBinding((LinearLayout) rootView);
  }
}
