/*
 * Binds the item_box_button layout, a LinearLayout root with one TextView exposed as tvBoxButton.
 * The inflate overloads inflate the layout and pass the root to bind, which finds the TextView or
 * throws a NullPointerException naming it.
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

public final class ItemBoxButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoxButton;

  private ItemBoxButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoxButton) {
    this.rootView = rootView;
    this.tvBoxButton = tvBoxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params without attaching it. addView attaches on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_box_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_box_button;
      missingId = "tvBoxButton";
      // Without tv_box_button under rootView, the message reads 'Missing required view with ID:
      // tvBoxButton'.
      TextView tvBoxButton = rootView.findViewById(id);
      if (tvBoxButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemBoxButtonBinding((LinearLayout) rootView, tvBoxButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
