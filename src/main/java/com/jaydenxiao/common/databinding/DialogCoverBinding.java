/*
 * Binds the dialog_cover layout, which exposes no child views, so the binding holds only its
 * RelativeLayout root; inflate creates the tree and bind wraps it.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.R;

/**
 * A view binding for dialog_cover.xml
 *
 */
public final class DialogCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogCoverBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoverBinding bind(@NonNull View rootView) {
    // The root itself is the only thing checked, since there are no IDs to look up; the cast below
    // still needs a RelativeLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCoverBinding((RelativeLayout) rootView);
  }
}
