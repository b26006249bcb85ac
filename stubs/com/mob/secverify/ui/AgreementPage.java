/*
 * Stand-in for Mob SecVerify's agreement page (see com.mob.secverify.SecVerify): show(context,
 * intent) opens this page, which loads the intent's "extra_agreement_url" in a WebView.
 */
package com.mob.secverify.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgreementPage extends Activity {

    public void show(Context context, Intent intent) {
        intent.setClass(context, AgreementPage.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        web.setWebViewClient(new WebViewClient());
        setContentView(web);
        web.loadUrl(getIntent().getStringExtra("extra_agreement_url"));
    }
}
