/*
 * Gives typed access to the activity_open_blind_box layout: a LinearLayout root holding an
 * ImageView, a RecyclerView, three TextViews, a CenterText and a LoopViewPager. inflate builds the
 * tree and bind fills the seven fields in order. The binding is constructed only after every
 * lookup succeeds; otherwise bind throws with the name of the first field it could not fill.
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
import com.test.momibox.widget.LoopViewPager;

public final class ActivityOpenBlindBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView rcyPrize;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CenterText tvNotice;

  @NonNull
  public final LoopViewPager vpSingleBox;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityOpenBlindBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish,
      @NonNull RecyclerView rcyPrize, @NonNull TextView tvBuy, @NonNull TextView tvChange,
      @NonNull TextView tvName, @NonNull CenterText tvNotice, @NonNull LoopViewPager vpSingleBox) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.rcyPrize = rcyPrize;
    this.tvBuy = tvBuy;
    this.tvChange = tvChange;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.vpSingleBox = vpSingleBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the next step, so bind
    // receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_open_blind_box, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBlindBoxBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so the error can report it.
    String missingId;
    missingId: {
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingId = "rcyPrize";
      RecyclerView rcyPrize = rootView.findViewById(R.id.rcy_prize);
      if (rcyPrize == null) {
        break missingId;
      }

      missingId = "tvBuy";
      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNotice";
      // The declared type drives the generic cast in findViewById, so a view of another class
      // under tv_notice throws ClassCastException here instead of taking the break.
      CenterText tvNotice = rootView.findViewById(R.id.tv_notice);
      if (tvNotice == null) {
        break missingId;
      }

      missingId = "vpSingleBox";
      LoopViewPager vpSingleBox = rootView.findViewById(R.id.vp_single_box);
      if (vpSingleBox == null) {
        break missingId;
      }

      return new ActivityOpenBlindBoxBinding((LinearLayout) rootView, ivFinish, rcyPrize, tvBuy,
          tvChange, tvName, tvNotice, vpSingleBox);
    }
    // For example, with rcy_prize missing, ivFinish was found first and the message ends in
    // "rcyPrize"; the five later IDs are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
