/*
 * Binds the fragment_my_brought layout, which exposes no child views, only its LinearLayout root
 * through getRoot. Both inflate overloads inflate the layout and hand the root to bind.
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

public final class FragmentMyBroughtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyBroughtBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBroughtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBroughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches when asked, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.fragment_my_brought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBroughtBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyBroughtBinding((LinearLayout) rootView);
  }
}
