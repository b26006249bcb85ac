/*
 * Receives WeChat's pay result in an activity that never shows. onCreate and onNewIntent pass the
 * intent to the SDK, which calls onResp, and the page then finishes. Only pay responses are
 * forwarded, as an RxBus "ORDER_CHECK" post whose payload is true when errCode is 0.
 */
package com.test.momibox.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaydenxiao.common.baserx.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.test.momibox.api.ApiConstant;

/**
 * 微信支付结果: WeChat starts this page with the pay result; it posts "ORDER_CHECK" (true = 支付成功)
 * for the paying page and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and kept so that onNewIntent can reuse it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ApiConstant.WX_APPID);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new result rather than the one the page started
        // with.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            RxBus.getInstance().post("ORDER_CHECK", resp.errCode == 0);
        }
    }
}
