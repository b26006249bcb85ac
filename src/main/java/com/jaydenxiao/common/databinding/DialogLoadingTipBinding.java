/*
 * Binds the dialog_loading_tip layout, exposing its operate button, tip logo image, progress bar
 * and tips text as typed fields. inflate builds the tree and bind resolves the four views by ID in
 * declaration order. The first one not found ends the search and bind throws a
 * NullPointerException naming it, so a layout that lacks any of them never yields a binding.
 */
package com.jaydenxiao.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaydenxiao.common.R;

/**
 * A view binding for dialog_loading_tip.xml
 *
 */
public final class DialogLoadingTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOperate;

  @NonNull
  public final ImageView imgTipLogo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTips;

  private DialogLoadingTipBinding(@NonNull LinearLayout rootView, @NonNull Button btOperate,
      @NonNull ImageView imgTipLogo, @NonNull ProgressBar progress, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btOperate = btOperate;
    this.imgTipLogo = imgTipLogo;
    this.progress = progress;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingTipBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if progress and tvTips are both missing, btOperate and imgTipLogo are found, the
    // search breaks at progress, and the message ends with "progress".
    missingId: {
      Button btOperate = rootView.findViewById(R.id.bt_operate);
      if (btOperate == null) {
        missingId = "btOperate";
        break missingId;
      }

      ImageView imgTipLogo = rootView.findViewById(R.id.img_tip_logo);
      if (imgTipLogo == null) {
        missingId = "imgTipLogo";
        break missingId;
      }

      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        missingId = "progress";
        break missingId;
      }

      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        missingId = "tvTips";
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new DialogLoadingTipBinding((LinearLayout) rootView, btOperate, imgTipLogo, progress,
          tvTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
