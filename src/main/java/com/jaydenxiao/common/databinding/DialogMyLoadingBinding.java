/*
 * Binds the dialog_my_loading layout, the same layout MyloadingDialog inflates, exposing its
 * progress bar and tv_show text view as typed fields. inflate creates the tree and bind checks
 * both IDs in turn, throwing a NullPointerException that names the first one missing; otherwise it
 * returns a binding whose getRoot gives the RelativeLayout root.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.R;

/**
 * A view binding for dialog_my_loading.xml
 *
 */
public final class DialogMyLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvShow;

  private DialogMyLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar1, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLoadingBinding bind(@NonNull View rootView) {
    String missingId;
    // progressBar1 is checked before tvShow, so when both are absent the error names progressBar1.
    missingId: {
      ProgressBar progressBar1 = rootView.findViewById(R.id.progressBar1);
      if (progressBar1 == null) {
        missingId = "progressBar1";
        break missingId;
      }

      TextView tvShow = rootView.findViewById(R.id.tv_show);
      if (tvShow == null) {
        missingId = "tvShow";
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast.
      return new DialogMyLoadingBinding((RelativeLayout) rootView, progressBar1, tvShow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
