/*
 * Runs one full points purchase of a single blind box. A new user logs in and earns 300 points,
 * then opens series 1's first box and chooses points in the order popup. The popup's figures are
 * checked before confirming. After the prize screen starts, its text must name the goods now first
 * in the user's backpack.
 */
package com.test.momibox.ui.box.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.BlindBoxDetailResponse;
import com.test.momibox.bean.MyBoxPackageParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** J10 + J12: open one blind box, pay it with points in the order popup, see the prize the server drew. */
@RunWith(RobolectricTestRunner.class)
public class SingleBoxPayTest {

    @Before
    public void setUp() throws IOException {
        // The returned server is not kept, because this test reaches it only through the app's
        // Api.
        TestSupport.freshServer();
    }

    @Test
    public void payOneBoxWithPointsShowsTheDrawnPrize() {
        Context context = RuntimeEnvironment.getApplication();
        TestSupport.login("13800000001");
        ApiService api = Api.getDefault(context);
        // The points centre's new-user gift (100) and an exchange code (200): enough for one box of series 1 (299).
        TestSupport.earnPoints();
        BlindBoxDetailResponse.Show_box showBox = api.getBlindBoxDetails(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(new BlindBoxDetailRequestParam("1")))
                .toBlocking().first().data.show_box.get(0);

        // As BlindBoxAdapter opens it.
        Intent intent = new Intent(context, ShowBlindBoxDetailActivity.class)
                .putExtra("SHOW_BOX_ID", "" + showBox.id)
                .putExtra("SHOW_BOX_COVER", showBox.img)
                .putExtra("SHOW_BOX_NAME", showBox);
        ShowBlindBoxDetailActivity detail = Robolectric.buildActivity(ShowBlindBoxDetailActivity.class, intent).setup().get();
        TextView notice = detail.findViewById(R.id.tv_notice);
        // Waiting for the notice text makes sure the detail reply arrived before the buy tap opens
        // the popup.
        TestSupport.await(() -> !TextUtils.isEmpty(notice.getText()));

        detail.findViewById(R.id.tv_buy).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("使用积分兑换", ((TextView) popup.findViewById(R.id.tv_use_point)).getText().toString());
        assertEquals("299", ((TextView) popup.findViewById(R.id.tv_need_point)).getText().toString());
        // 300 held against 299 needed, so the exchange can go ahead with one point to spare.
        assertEquals("300", ((TextView) popup.findViewById(R.id.tv_left_point)).getText().toString());
        // The exchange button is expected to be visible once the checkbox is ticked.
        popup.findViewById(R.id.cb_exchange).performClick();
        View exchange = popup.findViewById(R.id.tv_exchange);
        assertEquals(View.VISIBLE, exchange.getVisibility());
        exchange.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        TestSupport.await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Intent prizeIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowBoxPrizeActivity.class.getName(), prizeIntent.getComponent().getClassName());
        ShowBoxPrizeActivity prize = Robolectric.buildActivity(ShowBoxPrizeActivity.class, prizeIntent).setup().get();
        // Reads page 1 of the backpack, ten per page, type 0; for this new user its first entry is
        // taken as the drawn prize.
        String won = api.myBoxPackage(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(new MyBoxPackageParam(1, 10, 0)))
                .toBlocking().first().data.backpack.get(0).goods_name;
        assertNotNull(won);
        // The prize screen's text is the fixed greeting, a newline, then the goods name.
        assertEquals("恭喜您获得\n" + won, ((TextView) prize.findViewById(R.id.tv_select)).getText().toString());
    }
}
