/*
 * Binds the settings screen layout to typed, non-null fields for its close icon, four option rows,
 * logout text and version text, so callers need no lookups of their own. Both inflate overloads
 * inflate the layout and hand the root to bind. The constructor is private, so bind is the only
 * place an instance is created. bind returns a binding only when every view was found.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llPersonal,
      @NonNull TextView tvLoginOut, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.llAbout = llAbout;
    this.llCheckUpdate = llCheckUpdate;
    this.llClearCache = llClearCache;
    this.llPersonal = llPersonal;
    this.tvLoginOut = tvLoginOut;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached;
    // the caller must add it to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. Here the parent only
    // supplies layout parameters, and attaching happens in the addView call below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, so the first missing view in order is the one reported. For example, if
    // ll_about is absent, the message ends with "llAbout", the field name, not the resource name
    // ll_about.
    missingId: {
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "llAbout";
      LinearLayout llAbout = rootView.findViewById(R.id.ll_about);
      if (llAbout == null) {
        break missingId;
      }

      missingId = "llCheckUpdate";
      LinearLayout llCheckUpdate = rootView.findViewById(R.id.ll_check_update);
      if (llCheckUpdate == null) {
        break missingId;
      }

      missingId = "llClearCache";
      LinearLayout llClearCache = rootView.findViewById(R.id.ll_clear_cache);
      if (llClearCache == null) {
        break missingId;
      }

      missingId = "llPersonal";
      LinearLayout llPersonal = rootView.findViewById(R.id.ll_personal);
      if (llPersonal == null) {
        break missingId;
      }

      missingId = "tvLoginOut";
      TextView tvLoginOut = rootView.findViewById(R.id.tv_login_out);
      if (tvLoginOut == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root view itself to be a LinearLayout; a root of any other
      // type throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, ivFinish, llAbout, llCheckUpdate,
          llClearCache, llPersonal, tvLoginOut, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
