/*
 * Binds the item_single_box layout, a RelativeLayout root holding the iv_box_cover image view.
 * bind finds the image once by id and stores both views in final fields; inflate builds the layout
 * and calls bind.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ItemSingleBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoxCover;

  private ItemSingleBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBoxCover) {
    this.rootView = rootView;
    this.ivBoxCover = ivBoxCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose own layout_ attributes have not been resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleBoxBinding bind(@NonNull View rootView) {
    String missingId;
    // Only iv_box_cover is required; if it is absent, the block is left early and the exception
    // names ivBoxCover.
    missingId: {
      missingId = "ivBoxCover";
      ImageView ivBoxCover = rootView.findViewById(R.id.iv_box_cover);
      if (ivBoxCover == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or ClassCastException is thrown.
      return new ItemSingleBoxBinding((RelativeLayout) rootView, ivBoxCover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
