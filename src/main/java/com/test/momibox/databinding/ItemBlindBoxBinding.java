/*
 * Binds the item_blind_box layout, a LinearLayout root with one ImageView exposed as ivBlindBox.
 * The inflate overloads inflate the layout and pass the root to bind, which finds the ImageView or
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

public final class ItemBlindBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlindBox;

  private ItemBlindBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlindBox) {
    this.rootView = rootView;
    this.ivBlindBox = ivBlindBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root parent-derived layout params. addView
    // then attaches on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_blind_box;
      missingId = "ivBlindBox";
      // A missing iv_blind_box yields 'Missing required view with ID: ivBlindBox'.
      ImageView ivBlindBox = rootView.findViewById(id);
      if (ivBlindBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemBlindBoxBinding((LinearLayout) rootView, ivBlindBox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
