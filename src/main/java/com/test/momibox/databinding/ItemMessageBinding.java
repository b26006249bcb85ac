/*
 * Binds the item_message layout, exposing a circular image from the hdodenhof CircleImageView
 * library, an inner LinearLayout and three text views. inflate builds the tree, and bind resolves
 * the five ids in declaration order. The binding is constructed only when all five are found;
 * otherwise bind throws a NullPointerException naming the first missing field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivMessage;

  /**
   * Looked up by id under the root. Because findViewById checks the root too, this is the root
   * itself if the root holds the ll_root id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvTime;

  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivMessage,
      @NonNull LinearLayout llRoot, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.llRoot = llRoot;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item's root, which bind needs. Attaching
    // happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // For a tree missing tv_message_title, three views resolve, the fourth check breaks out and
    // the exception ends with tvMessageTitle; tv_time is never searched.
    missingId: {
      id = R.id.iv_message;
      missingId = "ivMessage";
      CircleImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_root;
      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      missingId = "tvMessageContent";
      TextView tvMessageContent = rootView.findViewById(id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      missingId = "tvMessageTitle";
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException occurs even though
      // every child is present.
      return new ItemMessageBinding((LinearLayout) rootView, ivMessage, llRoot, tvMessageContent,
          tvMessageTitle, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
