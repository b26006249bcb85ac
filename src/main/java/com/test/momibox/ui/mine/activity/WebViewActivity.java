/*
 * Shows a web page with a title bar. Both the title and the page path come from intent extras. The
 * path is joined to a host taken from the momibox.host system property, or a default host if the
 * property is unset. The first request carries the session token as a "token" header. JavaScript,
 * default caching, app cache and zoom with built-in controls are switched on before loading. Links
 * stay inside this view, and the back icon closes the activity.
 */
package com.test.momibox.ui.mine.activity;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.test.momibox.api.Api;
import com.test.momibox.databinding.ActivityWebviewBinding;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, BasePresenter, BaseModel> {

    private String title;
    private String web_url;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //设置状态栏颜色
        setAndroidNativeLightStatusBar(true);
        title = getIntent().getStringExtra("ACTIVITY_TITLE");
        web_url = getIntent().getStringExtra("WEB_URL");
        viewBinding.tvTitle.setText(title);
        Map<String,String> extraHeaders = new HashMap<>();
        // Extra headers passed to loadUrl go with this initial request. Pages reached later
        // through links are loaded by the WebView without them.
        extraHeaders.put("token", Api.getToken());
        WebSettings webSettings = viewBinding.webView.getSettings();
        //设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置web资源可以使用ＡＰＰ缓存
        webSettings.setAppCacheEnabled(true);
        //设置支持设备屏幕放大
        webSettings.setSupportZoom(true);
        //设置显示缩放按钮
        webSettings.setBuiltInZoomControls(true);

        viewBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load the link itself instead of handing the URL
                // to another app.
                return false;
            }
        });

        // The path is concatenated directly to the host string, which ends in a slash by default,
        // so no separator is added between them.
        viewBinding.webView.loadUrl(System.getProperty("momibox.host", " https://api.sample-host.example/")+web_url, extraHeaders);
        viewBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
