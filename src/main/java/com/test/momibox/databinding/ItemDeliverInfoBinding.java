/*
 * Binds the item_deliver_info layout, exposing two text views and two plain View children,
 * viewLine and viewOval, under a LinearLayout root. inflate creates the tree, and bind resolves
 * the four ids in order, throwing a NullPointerException that names the first field it cannot
 * resolve.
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

public final class ItemDeliverInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so bind accepts any widget class carrying the view_line id; the same
   * holds for viewOval.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOval;

  private ItemDeliverInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull View viewLine, @NonNull View viewOval) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
    this.viewOval = viewOval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout params to the
    // root while returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_deliver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break from any check skips the constructor and reaches the throw, with missingId holding
    // the name written just before that check.
    missingId: {
      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingId = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_oval;
      missingId = "viewOval";
      View viewOval = rootView.findViewById(id);
      if (viewOval == null) {
        break missingId;
      }

      return new ItemDeliverInfoBinding((LinearLayout) rootView, tvContent, tvTime, viewLine,
          viewOval);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
