/*
 * Binds the item_box_prize layout: inflate builds the tree and bind resolves its two children, an
 * ivBoxPrize image and a tvPrizeName label, into final fields next to the LinearLayout root. If
 * bind cannot find a child, the call ends with a NullPointerException naming that field instead of
 * returning a partly filled binding.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;
import com.test.momibox.widget.CustomRoundAngleImageView;

public final class ItemBoxPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivBoxPrize;

  @NonNull
  public final TextView tvPrizeName;

  private ItemBoxPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView ivBoxPrize, @NonNull TextView tvPrizeName) {
    this.rootView = rootView;
    this.ivBoxPrize = ivBoxPrize;
    this.tvPrizeName = tvPrizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false. It is added to
    // parent afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_box_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxPrizeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If iv_box_prize is absent, the block exits before tv_prize_name is searched, so the message
    // names only ivBoxPrize.
    missingId: {
      id = R.id.iv_box_prize;
      missingId = "ivBoxPrize";
      CustomRoundAngleImageView ivBoxPrize = rootView.findViewById(id);
      if (ivBoxPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      missingId = "tvPrizeName";
      TextView tvPrizeName = rootView.findViewById(id);
      if (tvPrizeName == null) {
        break missingId;
      }

      return new ItemBoxPrizeBinding((LinearLayout) rootView, ivBoxPrize, tvPrizeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
