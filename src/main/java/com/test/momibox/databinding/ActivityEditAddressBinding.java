/*
 * Binds the LinearLayout root of the activity_edit_address layout and its ten child views, so
 * activity code can reach them as final fields. The children are three EditTexts, a SwitchView,
 * four TextViews, an ImageView and a nested LinearLayout. The static inflate methods inflate the
 * layout detached, attach it themselves when asked, and then delegate to bind. bind resolves the
 * children by id in a fixed order and constructs the binding only after every lookup succeeds.
 * Otherwise it throws, naming the first view it could not find.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.iielse.switchbutton.SwitchView;
import com.test.momibox.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llLocate;

  /**
   * Third-party switch widget; the view with id switchView in the layout must be of this type, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor that only stores the references; callers must go through bind or inflate.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etDetail,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull ImageView ivFinish,
      @NonNull LinearLayout llLocate, @NonNull SwitchView switchView, @NonNull TextView tvDelete,
      @NonNull TextView tvDistrict, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDetail = etDetail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivFinish = ivFinish;
    this.llLocate = llLocate;
    this.switchView = switchView;
    this.tvDelete = tvDelete;
    this.tvDistrict = tvDistrict;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the returned root has no parent yet.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root; a non-null parent is used only to build its
    // layout params.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id and missingId before searching, so after a break missingId names exactly the
   * view that failed; id is not used in the message.
   */
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_detail;
      missingId = "etDetail";
      // findViewById returns the found view as the declared type, so a layout view of a different
      // class makes this assignment throw ClassCastException rather than return null.
      EditText etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      missingId = "etMobile";
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      missingId = "ivFinish";
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ll_locate;
      missingId = "llLocate";
      LinearLayout llLocate = rootView.findViewById(id);
      if (llLocate == null) {
        break missingId;
      }

      id = R.id.switchView;
      missingId = "switchView";
      SwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      missingId = "tvDelete";
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_district;
      missingId = "tvDistrict";
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_save;
      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityEditAddressBinding((LinearLayout) rootView, etDetail, etMobile, etName,
          ivFinish, llLocate, switchView, tvDelete, tvDistrict, tvSave, tvTitle);
    }
    // For example, if et_detail exists but et_mobile is absent, the message is "Missing required
    // view with ID: etMobile".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
