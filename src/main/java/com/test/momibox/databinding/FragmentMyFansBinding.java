/*
 * Binds the fragment_my_fans layout, which has no child views in the binding, only its
 * LinearLayout root returned by getRoot. The inflate overloads inflate the layout and pass the
 * root to bind.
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

public final class FragmentMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentMyFansBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; addView does that on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFansBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is caught here before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyFansBinding((LinearLayout) rootView);
  }
}
