/*
 * Connects the prize display layout to final, non-null fields: a close icon, a prize image, a
 * RecyclerView, four text views and a CenterText. inflate builds the view tree without attaching
 * it and delegates to bind. bind resolves seven IDs in a fixed order. It either returns a fully
 * populated instance or throws an exception that names the first field it could not find, so code
 * holding an instance never needs to null-check these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;
import com.test.momibox.widget.CenterText;
import com.test.momibox.widget.CustomRoundAngleImageView;

public final class ActivityShowBoxPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final CustomRoundAngleImageView ivShowPrize;

  @NonNull
  public final RecyclerView rcyBoxPrize;

  @NonNull
  public final TextView tvBuyAnother;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CenterText tvSelect;

  @NonNull
  public final TextView tvToBox;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityShowBoxPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFinish, @NonNull CustomRoundAngleImageView ivShowPrize,
      @NonNull RecyclerView rcyBoxPrize, @NonNull TextView tvBuyAnother, @NonNull TextView tvName,
      @NonNull CenterText tvSelect, @NonNull TextView tvToBox) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivShowPrize = ivShowPrize;
    this.rcyBoxPrize = rcyBoxPrize;
    this.tvBuyAnother = tvBuyAnother;
    this.tvName = tvName;
    this.tvSelect = tvSelect;
    this.tvToBox = tvToBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container. The root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: the parent only supplies layout parameters, and any attaching is
    // done by addView in the next step. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_show_box_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBoxPrizeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed lookup reports it.
    String missingId;
    // findViewById is generic, so each typed local assumes its ID sits on a view of the declared
    // class. An ID on a view of another class fails with ClassCastException at the assignment, not
    // with the missing-view message.
    missingId: {
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "ivShowPrize";
      // The assignment succeeds only if iv_show_prize is a CustomRoundAngleImageView or a subclass
      // of it; the same holds for tv_select and CenterText below.
      CustomRoundAngleImageView ivShowPrize = rootView.findViewById(R.id.iv_show_prize);
      if (ivShowPrize == null) {
        break missingId;
      }

      missingId = "rcyBoxPrize";
      RecyclerView rcyBoxPrize = rootView.findViewById(R.id.rcy_box_prize);
      if (rcyBoxPrize == null) {
        break missingId;
      }

      missingId = "tvBuyAnother";
      TextView tvBuyAnother = rootView.findViewById(R.id.tv_buy_another);
      if (tvBuyAnother == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSelect";
      CenterText tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      missingId = "tvToBox";
      TextView tvToBox = rootView.findViewById(R.id.tv_to_box);
      if (tvToBox == null) {
        break missingId;
      }

      return new ActivityShowBoxPrizeBinding((LinearLayout) rootView, ivFinish, ivShowPrize,
          rcyBoxPrize, tvBuyAnother, tvName, tvSelect, tvToBox);
    }
    // Reached only through a break, with missingId holding the name recorded last. For example, a
    // missing tv_to_box gives "Missing required view with ID: tvToBox".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
