/*
 * Binds the fragment_my_publish layout, exposing its LinearLayout root and one RecyclerView. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks the RecyclerView up
 * and throws a NullPointerException naming the field if it is absent.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class FragmentMyPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyPublish;

  private FragmentMyPublishBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyPublish) {
    this.rootView = rootView;
    this.rcyPublish = rcyPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView attaches afterwards when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      id = R.id.rcy_publish;
      missingId = "rcyPublish";
      // Without rcy_publish anywhere under rootView, the message reads 'Missing required view with
      // ID: rcyPublish'.
      RecyclerView rcyPublish = rootView.findViewById(id);
      if (rcyPublish == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new FragmentMyPublishBinding((LinearLayout) rootView, rcyPublish);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
