/*
 * Binds the item_box_detail layout, a LinearLayout root with one ImageView exposed as ivBox. The
 * inflate overloads inflate the layout and pass the root to bind, which finds the ImageView or
 * throws a NullPointerException naming it.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ItemBoxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBox;

  private ItemBoxDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBox) {
    this.rootView = rootView;
    this.ivBox = ivBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params only; addView attaches on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_box_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_box;
      missingId = "ivBox";
      // A missing iv_box makes the message 'Missing required view with ID: ivBox'.
      ImageView ivBox = rootView.findViewById(id);
      if (ivBox == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemBoxDetailBinding((LinearLayout) rootView, ivBox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
