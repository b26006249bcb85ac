/*
 * Binds the gender editing layout: a female image and row, a male image and row, a close icon and
 * a title, each as a final, non-null field. inflate inflates activity_update_gender without
 * attaching it and relies on bind. bind looks the six views up in turn and builds the instance
 * only if all are present; otherwise it throws an exception naming the field whose view was not
 * found.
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

public final class ActivityUpdateGenderBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvTitle;

  private ActivityUpdateGenderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFemale, @NonNull ImageView ivFinish, @NonNull ImageView ivMale,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivFinish = ivFinish;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; any attaching is done with addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGenderBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // The lookup order decides which view is reported when several are missing. With both
    // iv_female and ll_male absent, the loop breaks at the first check and the message names
    // ivFemale.
    missingId: {
      missingId = "ivFemale";
      ImageView ivFemale = rootView.findViewById(R.id.iv_female);
      if (ivFemale == null) {
        break missingId;
      }

      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "ivMale";
      ImageView ivMale = rootView.findViewById(R.id.iv_male);
      if (ivMale == null) {
        break missingId;
      }

      missingId = "llFemale";
      LinearLayout llFemale = rootView.findViewById(R.id.ll_female);
      if (llFemale == null) {
        break missingId;
      }

      missingId = "llMale";
      LinearLayout llMale = rootView.findViewById(R.id.ll_male);
      if (llMale == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null views, and the cast requires the root to
      // be a LinearLayout.
      return new ActivityUpdateGenderBinding((LinearLayout) rootView, ivFemale, ivFinish, ivMale,
          llFemale, llMale, tvTitle);
    }
    // missingId always holds the field name set just before the failed lookup, for example
    // "llMale" for a missing ll_male.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
