/*
 * Stand-in for Mob SecVerify's page adapter (see com.mob.secverify.SecVerify): the app subclasses
 * it to restyle the authorisation page; the page hands it its views through attach and then runs
 * onCreate, onResume and onDestroy.
 */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class LoginAdapter {
    private Activity activity;
    private ViewGroup container;
    private ViewGroup body;
    private RelativeLayout titleLayout;
    private Button loginBtn;
    private TextView securityPhone;
    private CheckBox agreement;
    private String operatorName;

    /** Called by the stand-in's authorisation page before onCreate. */
    public void attach(Activity activity, ViewGroup container, ViewGroup body, RelativeLayout titleLayout,
                       Button loginBtn, TextView securityPhone, CheckBox agreement, String operatorName) {
        this.activity = activity;
        this.container = container;
        this.body = body;
        this.titleLayout = titleLayout;
        this.loginBtn = loginBtn;
        this.securityPhone = securityPhone;
        this.agreement = agreement;
        this.operatorName = operatorName;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /** The page's own views keep their own listeners; a subclass's clicks need nothing more. */
    public void onClick(View view) {
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainerView() {
        return container;
    }

    public ViewGroup getBodyView() {
        return body;
    }

    public RelativeLayout getTitlelayout() {
        return titleLayout;
    }

    public Button getLoginBtn() {
        return loginBtn;
    }

    public TextView getSecurityPhoneText() {
        return securityPhone;
    }

    public CheckBox getAgreementCheckbox() {
        return agreement;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
