/*
 * Checks that a failed Alipay payment for one single box ends the order. The test logs in, opens
 * the first box of series 1 as the list adapter does, taps buy and then Alipay, and waits for the
 * 支付失败 toast. It then polls series 1 as a logged-out viewer until the box's status is back to 0.
 * Finally it asks the server about the last order and expects 订单已取消.
 */
package com.test.momibox.ui.box.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.TextUtils;

import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.BlindBoxDetailResponse;
import com.test.momibox.bean.OrderCheckParam;
import com.test.momibox.server.ApiServer;
import com.test.momibox.utils.Md5utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J10: an unpaid Alipay answer says 支付失败 and exits the pay, so the server frees the single box. */
@RunWith(RobolectricTestRunner.class)
public class ShowBlindBoxDetailActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
    }

    @Test
    public void unpaidAlipayExitsThePayAndFreesTheBox() {
        TestSupport.login("13800000031");
        ApiService api = Api.getDefault(RuntimeEnvironment.getApplication());
        BlindBoxDetailResponse.Show_box showBox = seriesOne(api, Api.getToken()).show_box.get(0);
        // As BlindBoxAdapter opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBlindBoxDetailActivity.class)
                .putExtra("SHOW_BOX_ID", "" + showBox.id)
                .putExtra("SHOW_BOX_COVER", showBox.img)
                .putExtra("SHOW_BOX_NAME", showBox);
        ShowBlindBoxDetailActivity detail = Robolectric.buildActivity(ShowBlindBoxDetailActivity.class, intent).setup().get();
        // A filled notice means the detail reply has arrived, so the buy tap has the box data to
        // work with.
        TestSupport.await(() -> !TextUtils.isEmpty(detail.viewBinding.tvNotice.getText()));

        detail.viewBinding.tvBuy.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_ali_pay).performClick();
        TestSupport.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Seen logged out, the box is held (1) by the unpaid order until exitPay closes it.
        TestSupport.await(() -> seriesOne(api, "maomi").show_box.get(0).status == 0);
        // The last order the store created is the one the Alipay tap opened.
        String sn = server.store().lastOrderSn();
        assertEquals("订单已取消", api.checkOrder(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(new OrderCheckParam(sn))).toBlocking().first().data.msg);
    }

    /** Series 1 as the server shows it to this token ("maomi": logged out). */
    private static BlindBoxDetailResponse.BlindBoxDetail seriesOne(ApiService api, String token) {
        // When logged out, the token value also stands in for the uid when signing; otherwise the
        // stored uid signs the body.
        String uid = "maomi".equals(token) ? "maomi" : Api.getUid();
        return api.getBlindBoxDetails(Api.getCacheControl(), token,
                Md5utils.getParamBody(new BlindBoxDetailRequestParam("1"), token, uid)).toBlocking().first().data;
    }
}
