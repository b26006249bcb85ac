/*
 * Binds the nickname editing layout: an EditText, a close icon, a save text and a title, as final,
 * non-null fields. The inflate overloads inflate activity_update_nickname without attaching it,
 * and bind looks up the four IDs in order. bind returns a full binding or throws an exception that
 * names the first field it could not resolve.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ActivityUpdateNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText in this binding, so it is the one input field it exposes.
   */
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityUpdateNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickname, @NonNull ImageView ivFinish, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivFinish = ivFinish;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToRoot is false. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_update_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // et_nickname is checked first. If it is missing, the message names etNickname, and iv_finish,
    // tv_save and tv_title are not searched.
    missingId: {
      missingId = "etNickname";
      EditText etNickname = rootView.findViewById(R.id.et_nickname);
      if (etNickname == null) {
        break missingId;
      }

      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityUpdateNicknameBinding((LinearLayout) rootView, etNickname, ivFinish,
          tvSave, tvTitle);
    }
    // Reached only by a break; the message uses the field name, for example "tvSave", not the
    // resource ID tv_save.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
