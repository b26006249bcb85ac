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

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link View}s
 * with an {@code android:id} within the layout.
 * <p>
 * Generated from the {@code item_system_msg.xml} layout file.
 */
public final class ItemSystemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind creates instances, so every field is a view found under the same root.
   */
  private ItemSystemMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; with a null parent the
    // root's layout attributes are not applied.
    View root = inflater.inflate(R.layout.item_system_msg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingView;
    missingId: {
      missingView = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root itself is a LinearLayout.
      return new ItemSystemMsgBinding((LinearLayout) rootView, tvTime, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
