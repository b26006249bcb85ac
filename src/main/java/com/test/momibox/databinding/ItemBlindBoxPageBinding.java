/*
 * Binds the item_blind_box_page layout, whose root is a RelativeLayout holding one RecyclerView,
 * exposed as rcyBox. Both inflate overloads pass the inflated root to bind, which finds the
 * RecyclerView or throws a NullPointerException naming the field.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ItemBlindBoxPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcyBox;

  private ItemBlindBoxPageBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcyBox) {
    this.rootView = rootView;
    this.rcyBox = rcyBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; addView attaches on request and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_blind_box_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.rcy_box;
      missingId = "rcyBox";
      // This reuses the rcy_box id also looked up for the box fragment, but the search covers only
      // this rootView's subtree.
      RecyclerView rcyBox = rootView.findViewById(id);
      if (rcyBox == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to RelativeLayout, so getRoot returns that
      // type.
      return new ItemBlindBoxPageBinding((RelativeLayout) rootView, rcyBox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
