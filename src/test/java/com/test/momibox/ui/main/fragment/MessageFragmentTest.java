/*
 * Builds a user's points history and a sent prize through blocking API calls, then walks the
 * message centre tab of the main screen. The open helper finds a message-centre row by its sign,
 * taps it and builds the screen that the main screen started. Each screen's list is then checked,
 * and a failed pull is run on it. Screens are built directly and are not destroyed after the test.
 */
package com.test.momibox.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.DeliverPayParam;
import com.test.momibox.bean.MyBoxPackageParam;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.server.ApiServer;
import com.test.momibox.ui.home.adapter.MessageAdapter;
import com.test.momibox.ui.main.activity.MainTabActivity;
import com.test.momibox.ui.message.activity.PointNoticeActivity;
import com.test.momibox.ui.message.activity.SystemMsgActivity;
import com.test.momibox.ui.message.activity.SystemMsgDetailActivity;
import com.test.momibox.ui.mine.activity.DeliverMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** J17: the message centre opens system messages (and one's content), points notices and logistics messages;
 *  a failed request ends the pull gesture on each. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Kept so that the delivery order can be marked paid through its store.
     */
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        server = TestSupport.freshServer();
    }

    @Test
    public void messageCentreRoutesToSystemPointsAndLogisticsMessages() {
        TestSupport.login("13800000012");
        ApiService api = Api.getDefault(RuntimeEnvironment.getApplication());
        // points notices: +200 (code), +100 (new user), -299 (one box of 猫咪甜品屋 paid with points)
        TestSupport.earnPoints();
        // Pays for one box with points, which adds the third points notice.
        api.pointPay(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(new BlindBoxDetailRequestParam("1001"))).toBlocking().first();
        // the prize won is sent: delivery applied for as ApplyDeliverActivity does, its fee paid
        MyBoxPackageResponse.MyBoxPackage prize = api.myBoxPackage(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(new MyBoxPackageParam(1, 10, 0))).toBlocking().first().data.backpack.get(0);
        DeliverPayParam deliver = new DeliverPayParam();
        deliver.id = prize.id;
        deliver.type = 2;
        deliver.express_user = "张三";
        deliver.express_tel = "13800000012";
        deliver.area = "上海市 上海市 浦东新区";
        deliver.address = "世纪大道1号";
        api.deliverPay(Api.getCacheControl(), Api.getToken(), TestSupport.signed(deliver)).toBlocking().first();
        // Marking the latest order paid completes the delivery fee, which gives the logistics list
        // its one message.
        server.store().markPaid(server.store().lastOrderSn());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Tab 4 opens the message centre; idling lets its fragment commit before the list is
        // looked up.
        main.findViewById(R.id.tab_layout4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView messages = main.findViewById(R.id.rcy_message);
        // Three rows, one for each message kind opened below.
        TestSupport.await(() -> messages.getAdapter().getItemCount() == 3);
        // a pull or load-more whose request fails ends its spinner, here and on each screen below
        TestSupport.pullOffline((SmartRefreshLayout) messages.getParent(), false);

        // Each open taps from the same main screen, so the intents are taken from it one after
        // another.
        SystemMsgActivity system = open(main, messages, "sys", SystemMsgActivity.class);
        RecyclerView systemList = system.viewBinding.rcySystemMsg;
        TestSupport.await(() -> systemList.getAdapter().getItemCount() == 3);
        TestSupport.pullOffline(system.viewBinding.refreshLayout, true);
        // The first system message starts its detail screen, whose text view is read after
        // trimming.
        row(systemList, 0).performClick();
        Intent detail = shadowOf(system).getNextStartedActivity();
        TextView content = Robolectric.buildActivity(SystemMsgDetailActivity.class, detail).setup().get().findViewById(R.id.tv);
        assertEquals("奖品申请发货后，运费支付成功即安排发出。", content.getText().toString().trim());

        PointNoticeActivity points = open(main, messages, "remind", PointNoticeActivity.class);
        RecyclerView pointList = points.viewBinding.rcyPointNotice;
        TestSupport.await(() -> pointList.getAdapter().getItemCount() == 3);
        TestSupport.pullOffline(points.viewBinding.refreshLayout, true);
        // The list is newest first: row 0 is the box payment of -299, and row 2 is the +200 code
        // reward.
        assertEquals("积分开盒「猫咪甜品屋」", ((TextView) row(pointList, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("-299", ((TextView) row(pointList, 0).findViewById(R.id.tv_point)).getText().toString());
        assertEquals("+200", ((TextView) row(pointList, 2).findViewById(R.id.tv_point)).getText().toString());

        DeliverMsgActivity logistics = open(main, messages, "logistics", DeliverMsgActivity.class);
        RecyclerView sent = logistics.viewBinding.rcyDeliverMsg;
        TestSupport.await(() -> sent.getAdapter().getItemCount() == 1);
        TestSupport.pullOffline(logistics.viewBinding.refreshLayout, false);
        // The single logistics message names the prize that was sent.
        assertEquals(prize.goods_name, ((TextView) row(sent, 0).findViewById(R.id.tv_goods_name)).getText().toString());
    }

    /** Taps the message centre's row with this sign and opens the screen it starts. */
    private static <A extends Activity> A open(MainTabActivity main, RecyclerView messages, String sign, Class<A> screen) {
        // Every row whose sign matches is clicked; the next intent started by main must then be
        // for the expected screen class.
        MessageAdapter adapter = (MessageAdapter) messages.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (sign.equals(adapter.get(i).sign)) {
                row(messages, i).findViewById(R.id.ll_root).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The position must be bound by the layout above; a row outside 1080x1920 has no view
        // holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
