/*
 * Stand-in for Mob SecVerify's authorisation page (see SecVerify): a title bar, a body with the
 * masked number, the login button and the agreement checkbox, all in one container. It hosts the
 * adapter given to SecVerify.setAdapterClass, hands it these views and the operator's name, and
 * runs its onCreate, onResume and onDestroy. The login button asks the carrier for a token, which
 * is refused: GetTokenCallback.onFailure.
 */
package com.mob.secverify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

import java.util.HashMap;

public class OAuthPageActivity extends Activity {
    private LoginAdapter adapter;
    private final HashMap<String, View> views = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecVerify.page = this;
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout title = new RelativeLayout(this);
        TextView titleText = new TextView(this);
        titleText.setText("一键登录");
        title.addView(titleText);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        TextView phone = new TextView(this);
        phone.setText(maskedNumber(tm));
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        CheckBox agreement = new CheckBox(this);
        agreement.setText("我已阅读并同意服务条款");
        body.addView(phone);
        body.addView(login);
        body.addView(agreement);
        container.addView(title);
        container.addView(body);
        setContentView(container);
        views.put("title", title);
        views.put("phone", phone);
        views.put("login", login);
        views.put("agreement", agreement);

        agreement.setOnCheckedChangeListener((b, checked) -> {
            if (SecVerify.events.checkboxStatusChanged != null) {
                SecVerify.events.checkboxStatusChanged.handle(checked);
            }
        });
        login.setOnClickListener(v -> requestToken(agreement.isChecked()));

        if (SecVerify.adapterClass != null) {
            try {
                adapter = SecVerify.adapterClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            adapter.attach(this, container, body, title, login, phone, agreement, tm.getSimOperatorName());
            adapter.onCreate();
        }
        if (SecVerify.pageCallback != null) {
            SecVerify.pageCallback.pageCallback(SecVerify.CODE_PAGE_OPENED, "授权页已打开");
        }
        if (SecVerify.events.pageOpened != null) {
            SecVerify.events.pageOpened.handle();
        }
    }

    private void requestToken(boolean agreed) {
        if (SecVerify.events.loginBtnClicked != null) {
            SecVerify.events.loginBtnClicked.handle();
        }
        if (!agreed) {
            Toast.makeText(this, "请阅读并同意服务条款", Toast.LENGTH_SHORT).show();
            return;
        }
        final GetTokenCallback callback = SecVerify.tokenCallback;
        // No carrier is contacted here, unlike the real SDK: the refusal is posted to the main
        // thread, and if no token callback was registered through verify, the click ends with no
        // result at all.
        final VerifyException e = SecVerify.refusal();
        if (callback != null) {
            SecVerify.MAIN.post(() -> callback.onFailure(e));
        }
    }

    /** The SIM's number as 138****5678, or nothing when it can't be read. */
    private static String maskedNumber(TelephonyManager tm) {
        String number;
        try {
            number = tm.getLine1Number();
        } catch (SecurityException e) {
            number = null;
        }
        if (number == null || number.length() < 7) {
            return "";
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        UiLocationHelper.getInstance().record(views);
        if (SecVerify.page == this) {
            SecVerify.page = null;
        }
        if (adapter != null) {
            adapter.onDestroy();
        }
        super.onDestroy();
        if (SecVerify.events.pageClosed != null) {
            SecVerify.events.pageClosed.handle();
        }
    }
}
