/*
 * Binds the item_navigation layout: a text view tv_mod and a RecyclerView rcy_mod under a
 * LinearLayout root. bind resolves both by id and returns a binding only when both exist. Nothing
 * here sets the RecyclerView's adapter or layout manager.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ItemNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyMod;

  @NonNull
  public final TextView tvMod;

  private ItemNavigationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcyMod,
      @NonNull TextView tvMod) {
    this.rootView = rootView;
    this.rcyMod = rcyMod;
    this.tvMod = tvMod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate ignores the flag during inflation and adds the root itself, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationBinding bind(@NonNull View rootView) {
    String missingId;
    // rcy_mod is checked before tv_mod, so a tree missing both reports rcyMod.
    missingId: {
      missingId = "rcyMod";
      RecyclerView rcyMod = rootView.findViewById(R.id.rcy_mod);
      if (rcyMod == null) {
        break missingId;
      }

      missingId = "tvMod";
      TextView tvMod = rootView.findViewById(R.id.tv_mod);
      if (tvMod == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // here.
      return new ItemNavigationBinding((LinearLayout) rootView, rcyMod, tvMod);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
