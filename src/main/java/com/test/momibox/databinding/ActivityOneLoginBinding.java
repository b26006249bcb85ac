/*
 * Gives typed access to the activity_one_login layout: its LinearLayout root and twenty child
 * views, made up of buttons, text fields, images, nested linear layouts and text views, each held
 * in a public final field. The single-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes the tree to bind. bind resolves the children one at a time in
 * alphabetical field order. It either calls the private constructor with all of them or throws,
 * naming the first that is missing. Callers reach the tree itself through getRoot.
 */
package com.test.momibox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.test.momibox.R;

public final class ActivityOneLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once built, since bind breaks out before construction if
   * any lookup returns null.
   */
  @NonNull
  public final Button btCodeLogin;

  @NonNull
  public final Button btGetCode;

  @NonNull
  public final Button btOneLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCodeAgree;

  @NonNull
  public final ImageView ivMsgClose;

  @NonNull
  public final ImageView ivMsgLogin;

  @NonNull
  public final ImageView ivOneClose;

  @NonNull
  public final LinearLayout llMessageLogin;

  @NonNull
  public final LinearLayout llMsgLogin;

  @NonNull
  public final LinearLayout llOneLogin;

  @NonNull
  public final LinearLayout llWechatLogin;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeAgreement;

  @NonNull
  public final TextView tvMsgLogin;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvProvider;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind: five LinearLayout, five TextView and six ImageView parameters share types, so a swap
   * would still compile.
   */
  private ActivityOneLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btCodeLogin,
      @NonNull Button btGetCode, @NonNull Button btOneLogin, @NonNull EditText etCode,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivAgree, @NonNull ImageView ivBack,
      @NonNull ImageView ivCodeAgree, @NonNull ImageView ivMsgClose, @NonNull ImageView ivMsgLogin,
      @NonNull ImageView ivOneClose, @NonNull LinearLayout llMessageLogin,
      @NonNull LinearLayout llMsgLogin, @NonNull LinearLayout llOneLogin,
      @NonNull LinearLayout llWechatLogin, @NonNull TextView tvAgreement,
      @NonNull TextView tvCodeAgreement, @NonNull TextView tvMsgLogin,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvProvider) {
    this.rootView = rootView;
    this.btCodeLogin = btCodeLogin;
    this.btGetCode = btGetCode;
    this.btOneLogin = btOneLogin;
    this.etCode = etCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivAgree = ivAgree;
    this.ivBack = ivBack;
    this.ivCodeAgree = ivCodeAgree;
    this.ivMsgClose = ivMsgClose;
    this.ivMsgLogin = ivMsgLogin;
    this.ivOneClose = ivOneClose;
    this.llMessageLogin = llMessageLogin;
    this.llMsgLogin = llMsgLogin;
    this.llOneLogin = llOneLogin;
    this.llWechatLogin = llWechatLogin;
    this.tvAgreement = tvAgreement;
    this.tvCodeAgreement = tvCodeAgreement;
    this.tvMsgLogin = tvMsgLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the add happens below and bind
    // receives the inflated layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_one_login, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneLoginBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before lookup so the error can report it.
    String missingId;
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID.
      missingId = "btCodeLogin";
      // The generic findViewById casts to the declared type, so a view with this ID of another
      // class throws ClassCastException at this assignment rather than taking the break.
      Button btCodeLogin = rootView.findViewById(R.id.bt_code_login);
      if (btCodeLogin == null) {
        break missingId;
      }

      missingId = "btGetCode";
      Button btGetCode = rootView.findViewById(R.id.bt_get_code);
      if (btGetCode == null) {
        break missingId;
      }

      missingId = "btOneLogin";
      Button btOneLogin = rootView.findViewById(R.id.bt_one_login);
      if (btOneLogin == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etPhoneNumber";
      EditText etPhoneNumber = rootView.findViewById(R.id.et_phone_number);
      if (etPhoneNumber == null) {
        break missingId;
      }

      missingId = "ivAgree";
      ImageView ivAgree = rootView.findViewById(R.id.iv_agree);
      if (ivAgree == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCodeAgree";
      ImageView ivCodeAgree = rootView.findViewById(R.id.iv_code_agree);
      if (ivCodeAgree == null) {
        break missingId;
      }

      missingId = "ivMsgClose";
      ImageView ivMsgClose = rootView.findViewById(R.id.iv_msg_close);
      if (ivMsgClose == null) {
        break missingId;
      }

      missingId = "ivMsgLogin";
      ImageView ivMsgLogin = rootView.findViewById(R.id.iv_msg_login);
      if (ivMsgLogin == null) {
        break missingId;
      }

      missingId = "ivOneClose";
      ImageView ivOneClose = rootView.findViewById(R.id.iv_one_close);
      if (ivOneClose == null) {
        break missingId;
      }

      missingId = "llMessageLogin";
      LinearLayout llMessageLogin = rootView.findViewById(R.id.ll_message_login);
      if (llMessageLogin == null) {
        break missingId;
      }

      missingId = "llMsgLogin";
      LinearLayout llMsgLogin = rootView.findViewById(R.id.ll_msg_login);
      if (llMsgLogin == null) {
        break missingId;
      }

      missingId = "llOneLogin";
      LinearLayout llOneLogin = rootView.findViewById(R.id.ll_one_login);
      if (llOneLogin == null) {
        break missingId;
      }

      missingId = "llWechatLogin";
      LinearLayout llWechatLogin = rootView.findViewById(R.id.ll_wechat_login);
      if (llWechatLogin == null) {
        break missingId;
      }

      missingId = "tvAgreement";
      TextView tvAgreement = rootView.findViewById(R.id.tv_agreement);
      if (tvAgreement == null) {
        break missingId;
      }

      missingId = "tvCodeAgreement";
      TextView tvCodeAgreement = rootView.findViewById(R.id.tv_code_agreement);
      if (tvCodeAgreement == null) {
        break missingId;
      }

      missingId = "tvMsgLogin";
      TextView tvMsgLogin = rootView.findViewById(R.id.tv_msg_login);
      if (tvMsgLogin == null) {
        break missingId;
      }

      missingId = "tvPhoneNumber";
      TextView tvPhoneNumber = rootView.findViewById(R.id.tv_phone_number);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      missingId = "tvProvider";
      TextView tvProvider = rootView.findViewById(R.id.tv_provider);
      if (tvProvider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityOneLoginBinding((LinearLayout) rootView, btCodeLogin, btGetCode, btOneLogin,
          etCode, etPhoneNumber, ivAgree, ivBack, ivCodeAgree, ivMsgClose, ivMsgLogin, ivOneClose,
          llMessageLogin, llMsgLogin, llOneLogin, llWechatLogin, tvAgreement, tvCodeAgreement,
          tvMsgLogin, tvPhoneNumber, tvProvider);
    }
    // Only a break lands here, and lookups stop at the first miss. If both et_code and tv_provider
    // are absent, etCode is the fourth lookup and the message reads "Missing required view with
    // ID: etCode"; tvProvider is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
