/*
 * Collects the views of the activity_edit_personal layout behind one object: the LinearLayout
 * root, two ImageViews, four LinearLayouts and three TextViews. Callers get it from inflate, which
 * inflates the layout, optionally adds the root to a parent and then calls bind. They can also
 * call bind directly on a root they already hold. bind resolves all nine children before building
 * the object, so once it returns, its public fields are never null.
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

public final class ActivityEditPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivHead;

  /**
   * Like every field here, it is final and set once in the constructor, so pointing a binding at a
   * different view means inflating or binding again.
   */
  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llHeadImg;

  @NonNull
  public final LinearLayout llUpdateGender;

  @NonNull
  public final LinearLayout llUpdateNickname;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Stores the nine children and the root exactly as bind found them, without further checks.
   */
  private ActivityEditPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull ImageView ivHead, @NonNull LinearLayout llBirth, @NonNull LinearLayout llHeadImg,
      @NonNull LinearLayout llUpdateGender, @NonNull LinearLayout llUpdateNickname,
      @NonNull TextView tvBirth, @NonNull TextView tvNickname, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivHead = ivHead;
    this.llBirth = llBirth;
    this.llHeadImg = llHeadImg;
    this.llUpdateGender = llUpdateGender;
    this.llUpdateNickname = llUpdateNickname;
    this.tvBirth = tvBirth;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_edit_personal, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root whose subtree holds these ids, not only roots made by
   * inflate above.
   */
  @NonNull
  public static ActivityEditPersonalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error below.
    int id;
    String missingId;
    missingId: {
      // Lookups run top to bottom, so when several views are missing, only the first one checked
      // is reported.
      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      missingId = "llBirth";
      LinearLayout llBirth = rootView.findViewById(id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_head_img;
      missingId = "llHeadImg";
      LinearLayout llHeadImg = rootView.findViewById(id);
      if (llHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_update_gender;
      missingId = "llUpdateGender";
      LinearLayout llUpdateGender = rootView.findViewById(id);
      if (llUpdateGender == null) {
        break missingId;
      }

      id = R.id.ll_update_nickname;
      missingId = "llUpdateNickname";
      LinearLayout llUpdateNickname = rootView.findViewById(id);
      if (llUpdateNickname == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      missingId = "tvBirth";
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityEditPersonalBinding((LinearLayout) rootView, ivFinish, ivHead, llBirth,
          llHeadImg, llUpdateGender, llUpdateNickname, tvBirth, tvNickname, tvSex);
    }
    // For example, if every view up to ll_head_img exists but ll_update_gender does not, the
    // message ends with llUpdateGender.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
