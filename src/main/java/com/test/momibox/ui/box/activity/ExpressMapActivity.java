/*
 * Shows delivery tracking for a box package. initView reads BOX_PACKAGE_ID and BOX_IMAGE from the
 * Intent, shows the image, and sends a signed IdParam request through the presenter. The reply
 * loads its trailUrl into the WebView and appends its entries to the list shared with the delivery
 * adapter; the back button closes the screen.
 */
package com.test.momibox.ui.box.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.test.momibox.R;
import com.test.momibox.api.Api;
import com.test.momibox.bean.ExpressMapResponse;
import com.test.momibox.bean.IdParam;
import com.test.momibox.databinding.ActivityExpessMapBinding;
import com.test.momibox.ui.box.adapter.GoodsDeliverAdapter;
import com.test.momibox.ui.box.contract.ExpressMapContract;
import com.test.momibox.ui.box.contract.ExpressMapModel;
import com.test.momibox.ui.box.presenter.ExpressMapPresenter;
import com.test.momibox.utils.Md5utils;

import java.util.ArrayList;
import java.util.List;

public class ExpressMapActivity extends BaseActivity<ActivityExpessMapBinding,ExpressMapPresenter,ExpressMapModel>
        implements ExpressMapContract.View,View.OnClickListener{
    /**
     * From the BOX_PACKAGE_ID extra; 0 when the extra is absent, and that 0 is sent as the request
     * id.
     */
    private int id;
    private String image;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private GoodsDeliverAdapter goodsDeliverAdapter;
    /**
     * GoodsDeliverAdapter holds this same list, so it is only changed in place.
     */
    private List<ExpressMapResponse.ExpressMap> data = new ArrayList<>();
    /**
     * WebView scale times 100, updated after each page finishes loading; it stays 100 until then.
     */
    private int percent = 100;
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // nest must carry a BottomSheetBehavior in its layout params, or this throws
        // IllegalArgumentException.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.nest);
        viewBinding.rcyDeliver.setLayoutManager(new LinearLayoutManager(mContext));
        goodsDeliverAdapter = new GoodsDeliverAdapter(mContext,data);
        viewBinding.rcyDeliver.setAdapter(goodsDeliverAdapter);
        setAndroidNativeLightStatusBar(true);
        id = getIntent().getIntExtra("BOX_PACKAGE_ID",0);
        image = getIntent().getStringExtra("BOX_IMAGE");
        ImageLoaderUtils.displayWithConner4(mContext,viewBinding.ivGoods,image,10f);
        // The request is sent only after the adapter is attached, so the reply can notify it.
        BaseRequest baseRequest = Md5utils.getParamBody(new IdParam(id), Api.getToken(), Api.getUid());
        mPresenter.getExpressMapRequest(baseRequest);

        viewBinding.ivFinish.setOnClickListener(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnExpressMapResponse(ExpressMapResponse expressMapResponse) {
        LogUtils.logi("返回的物流数据="+expressMapResponse.toString());
        // The map page is loaded first, then the list is filled from the same reply.
        initWebControl(expressMapResponse.data.trailUrl);
        // Appends to any entries already present rather than replacing them.
        data.addAll(expressMapResponse.data.data);
        goodsDeliverAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * Applies zoom, JavaScript and cache settings, then loads the url and attaches a client that
     * records the page scale once loading ends.
     */
    private void initWebControl(String url) {
        WebSettings webSettings = viewBinding.webMap.getSettings();
        webSettings.setBuiltInZoomControls(true);// 是否显示缩放按钮，默认false
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setDisplayZoomControls(false);// 隐藏webview缩放按钮
        webSettings.setSupportZoom(true);// 是否支持缩放，默认为true。
        // 设置是否允许webview使用JavaScript脚本打开新的窗口(如:window.open()),默认为false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        viewBinding.webMap.getSettings().setDefaultTextEncodingName("UTF-8");
        viewBinding.webMap.loadUrl(url);
        viewBinding.webMap.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //得到缩放的倍数
                float scale = view.getScale();
                LogUtils.logi("缩放比例="+scale);
                // A scale of 1.5 gives a percent of 150; the cast truncates, so 1.255 gives 125.
                percent = (int)(scale*100);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the finish button is handled; other ids fall through to default and do nothing.
        switch (v.getId()){
            case R.id.iv_finish:
                finish();
                break;
                default:
                    break;
        }
    }
}
