/*
 * Holds seven views resolved by id from a tree rooted in a LinearLayout: an EditText, an
 * ImageView, a RelativeLayout and four TextViews. inflate builds the tree from view_my_point, or
 * bind takes an existing one. In both cases bind validates every id before the constructor runs,
 * so a returned instance has no null fields. Callers reach the root through getRoot.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link View}s
 * with an {@code android:id} within the layout.
 * <p>
 * Generated from the {@code view_my_point.xml} layout file.
 */
public final class ViewMyPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with id et_code must be an EditText or a subclass, otherwise
   * the typed findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDaySign;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvHomePoint;

  @NonNull
  public final TextView tvNewUser;

  /**
   * Reachable only from bind, which passes each view after its own null check.
   */
  private ViewMyPointBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivFinish, @NonNull RelativeLayout rlTop, @NonNull TextView tvDaySign,
      @NonNull TextView tvGetPoint, @NonNull TextView tvHomePoint, @NonNull TextView tvNewUser) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivFinish = ivFinish;
    this.rlTop = rlTop;
    this.tvDaySign = tvDaySign;
    this.tvGetPoint = tvGetPoint;
    this.tvHomePoint = tvHomePoint;
    this.tvNewUser = tvNewUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's root, not parent;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.view_my_point, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly, and
    // the view is added before bind validates the ids.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingView;
    // Order is etCode, ivFinish, rlTop, tvDaySign, tvGetPoint, tvHomePoint, tvNewUser; with both
    // tv_day_sign and tv_new_user missing, only tvDaySign is reported.
    missingId: {
      missingView = "etCode";
      // findViewById searches rootView and all its descendants, so each id is found wherever it
      // sits in the layout; null means no view in the tree carries it.
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingView = "ivFinish";
      ImageView ivFinish = rootView.findViewById(R.id.iv_finish);
      if (ivFinish == null) {
        break missingId;
      }

      missingView = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      missingView = "tvDaySign";
      TextView tvDaySign = rootView.findViewById(R.id.tv_day_sign);
      if (tvDaySign == null) {
        break missingId;
      }

      missingView = "tvGetPoint";
      TextView tvGetPoint = rootView.findViewById(R.id.tv_get_point);
      if (tvGetPoint == null) {
        break missingId;
      }

      missingView = "tvHomePoint";
      TextView tvHomePoint = rootView.findViewById(R.id.tv_home_point);
      if (tvHomePoint == null) {
        break missingId;
      }

      missingView = "tvNewUser";
      TextView tvNewUser = rootView.findViewById(R.id.tv_new_user);
      if (tvNewUser == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // though all seven lookups succeeded.
      return new ViewMyPointBinding((LinearLayout) rootView, etCode, ivFinish, rlTop, tvDaySign,
          tvGetPoint, tvHomePoint, tvNewUser);
    }
    // missingView is always set on this path: for example, a tree without R.id.tv_new_user yields
    // "Missing required view with ID: tvNewUser".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
