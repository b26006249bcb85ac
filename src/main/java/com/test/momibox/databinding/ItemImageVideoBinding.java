/*
 * Binds the item_image_video layout, whose RelativeLayout root holds a rounded goods image and a
 * SampleCoverVideo player. inflate builds the tree, and bind resolves both children, returning the
 * binding or throwing a NullPointerException that names the child it could not find.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;
import com.test.momibox.widget.CustomRoundAngleImageView;
import com.test.momibox.widget.SampleCoverVideo;

public final class ItemImageVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView ivGoods;

  @NonNull
  public final SampleCoverVideo sampleVideo;

  private ItemImageVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView ivGoods, @NonNull SampleCoverVideo sampleVideo) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.sampleVideo = sampleVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root rather than the parent is returned because attachToRoot is false; the explicit
    // addView follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // iv_goods is checked first, so a tree lacking both ids reports ivGoods and sample_video is
    // never searched.
    missingId: {
      id = R.id.iv_goods;
      missingId = "ivGoods";
      CustomRoundAngleImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.sample_video;
      missingId = "sampleVideo";
      SampleCoverVideo sampleVideo = rootView.findViewById(id);
      if (sampleVideo == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a tree with another root type fails here with
      // ClassCastException.
      return new ItemImageVideoBinding((RelativeLayout) rootView, ivGoods, sampleVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
