/*
 * Exercises the box cabinet tab of the main screen against a fresh test server. Prizes are set up
 * through direct blocking API calls, and payments are completed by marking the store's latest
 * order paid. openCabinet opens the main screen, selects the cabinet tab and waits for the 全部
 * page; its rows are then read through the button and text helpers after a forced layout. Tests
 * check the UI and reread the server through backpack or the points call. Activities built through
 * open are kept so that tearDown can destroy them.
 */
package com.test.momibox.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.DeliverPayParam;
import com.test.momibox.bean.EditAddressParam;
import com.test.momibox.bean.ExpressMapResponse;
import com.test.momibox.bean.IdParam;
import com.test.momibox.bean.MyBoxPackageParam;
import com.test.momibox.bean.MyBoxPackageResponse;
import com.test.momibox.server.ApiServer;
import com.test.momibox.ui.box.activity.ApplyDeliverActivity;
import com.test.momibox.ui.box.activity.ExpressMapActivity;
import com.test.momibox.ui.box.adapter.BoxListAdapter;
import com.test.momibox.ui.box.fragment.BoxDetailFragment;
import com.test.momibox.ui.main.activity.MainTabActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J13–J15: the box cabinet (tab 1) with a prize won with points: exchange, delivery, tracking, receipt;
 *  paging past a failed request, and two exchanges at once. */
@RunWith(RobolectricTestRunner.class)
public class BoxFragmentTest {

    /**
     * Controllers of every activity built through open, destroyed in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private ApiServer server;
    /**
     * Set by win, or by the test itself once a login has stored the token; every helper that calls
     * the server needs it.
     */
    private ApiService api;
    /**
     * The main screen opened by openCabinet; box and the started-intent lookups read it, so
     * openCabinet must run before them.
     */
    private MainTabActivity main;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so earlier orders and prizes never show up.
        server = TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        // RxBus is static: closed screens stop answering the next test's events
        for (ActivityController<?> c : opened) {
            // Only controllers made through open are destroyed; an activity built directly with
            // Robolectric would stay alive.
            c.destroy();
        }
    }

    @Test
    public void listsThePrizeAndExchangesItForPoints() {
        String won = win("13800000041");
        RecyclerView rows = openCabinet(1);
        // The first adapter item is kept for its can_to_point, which the points check below needs.
        MyBoxPackageResponse.MyBoxPackage item = ((BoxListAdapter) rows.getAdapter()).get(0);
        assertEquals(won, text(rows, R.id.tv_goods_name));
        // The prize starts out as 待发货 on the first row.
        assertEquals("待发货", text(rows, R.id.tv_status));

        button(rows, "兑换积分").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm popup is the first child of the latest dialog's content view; tapping its
        // confirm button sends the exchange.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((ConfirmPopupView) ((ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0)).tv_confirm.performClick();
        BoxFragment box = box();
        // A successful exchange moves the pager to page index 3.
        TestSupport.await(() -> box.viewBinding.vpBoxDetail.getCurrentItem() == 3);
        // 1 point was left after the box; the prize's points are added, and it shows under 待评价 as 已兑换
        assertEquals(1 + item.can_to_point, api.homePoint(Api.getCacheControl(), Api.getToken()).toBlocking().first().data.pay_points);
        RecyclerView done = ((BoxDetailFragment) box.getFragments().get(3)).viewBinding.rcyBoxList;
        TestSupport.await(() -> done.getAdapter().getItemCount() == 1);
        assertEquals("已兑换", text(done, R.id.tv_status));
        // the 全部 page, reloaded, shows the row without buttons and without its points line
        TestSupport.await(() -> "已兑换".equals(text(rows, R.id.tv_status)));
        // Row 0 was just laid out by text, so its points view can be read directly.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.tv_exchange_point).getVisibility());
    }

    @Test
    public void failedLoadMoreAsksForItsPageAgainAndTwoExchangesBothLand() {
        TestSupport.login("13800000044");
        api = Api.getDefault(RuntimeEnvironment.getApplication());
        // eleven single boxes of 猫咪甜品屋 bought by Alipay (the billing service's notice pays them): eleven prizes
        for (int single = 1001; single <= 1011; single++) {
            // 1001 through 1011 inclusive gives eleven orders. Each is marked paid before the next
            // one is made, because lastOrderSn only names the latest order.
            api.aliPay(Api.getCacheControl(), Api.getToken(), TestSupport.signed(new BlindBoxDetailRequestParam("" + single, 0))).toBlocking().first();
            server.store().markPaid(server.store().lastOrderSn());
        }
        // Only ten of the eleven rows come on the first load, which leaves one row for page 2.
        RecyclerView rows = openCabinet(10);
        BoxDetailFragment all = (BoxDetailFragment) box().getFragments().get(0);
        // failed, a pull and a load-more end; the next load-more brings page 2's one row
        TestSupport.pullOffline(all.viewBinding.refreshLayout, false);
        TestSupport.pullOffline(all.viewBinding.refreshLayout, true);
        // This asks again after the failed load-more; reaching 11 shows that page 2's single row
        // was fetched after the failure.
        all.viewBinding.refreshLayout.autoLoadMore();
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 11);

        // two exchanges sent before either reply: each reply finds its row or leaves it to the reload
        BoxListAdapter adapter = (BoxListAdapter) rows.getAdapter();
        // Both calls go out back to back with no wait, so neither reply has arrived when the
        // second is sent.
        all.giftExchange(adapter.get(0));
        all.giftExchange(adapter.get(1));
        TestSupport.await(() -> box().viewBinding.vpBoxDetail.getCurrentItem() == 3);
        RecyclerView done = ((BoxDetailFragment) box().getFragments().get(3)).viewBinding.rcyBoxList;
        // Both prizes must reach page 3, whichever reply lands first.
        TestSupport.await(() -> done.getAdapter().getItemCount() == 2);
        assertEquals("积分兑换成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidDeliveryLeavesThePrizeUnsent() {
        win("13800000042");
        saveAddress();
        RecyclerView rows = openCabinet(1);
        // 申请发货 starts ApplyDeliverActivity from the main screen, so its intent is taken from
        // main's shadow.
        button(rows, "申请发货").performClick();
        ApplyDeliverActivity apply = open(ApplyDeliverActivity.class, shadowOf(main).getNextStartedActivity());
        // The consignee is filled in by a server load, so the test waits for it before asserting.
        TestSupport.await(() -> apply.viewBinding.tvName.length() > 0);
        assertEquals("张三", apply.viewBinding.tvName.getText().toString());

        apply.viewBinding.rlApplyDeliver.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog shows the delivery fee of ¥10.00.
        assertEquals("¥10.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // Nothing marks this order paid, so the Alipay attempt ends with 支付失败 and the screen
        // finishes.
        pay.findViewById(R.id.ll_ali_pay).performClick();
        TestSupport.await(apply::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // An order was still created for the fee, yet the prize's status on the server is 0.
        assertNotNull(server.store().lastOrderSn());
        assertEquals(0, backpack().status);
    }

    @Test
    public void sentPrizeShowsItsTrailAndConfirmsReceipt() {
        win("13800000043");
        saveAddress();
        DeliverPayParam fee = new DeliverPayParam();
        fee.id = backpack().id;
        fee.type = 2;
        api.deliverPay(Api.getCacheControl(), Api.getToken(), TestSupport.signed(fee)).toBlocking().first();
        // The fee order is paid at once, so the cabinet lists the prize as 已发货 when it opens.
        server.store().markPaid(server.store().lastOrderSn());

        RecyclerView rows = openCabinet(1);
        assertEquals("已发货", text(rows, R.id.tv_status));
        button(rows, "查看物流").performClick();
        ExpressMapActivity map = open(ExpressMapActivity.class, shadowOf(main).getNextStartedActivity());
        // The same trail is fetched from the server to compare with what the map screen shows.
        ExpressMapResponse.Data trail = api.getExpressMap(Api.getCacheControl(), Api.getToken(), TestSupport.signed(new IdParam(fee.id)))
                .toBlocking().first().data;
        RecyclerView steps = map.viewBinding.rcyDeliver;
        TestSupport.await(() -> steps.getAdapter().getItemCount() > 0);
        // One row per trail step; the first row must hold the first step's context text.
        assertEquals(trail.data.size(), steps.getAdapter().getItemCount());
        assertEquals(trail.data.get(0).context, text(steps, R.id.tv_content));
        // The web map must have loaded exactly the trail URL the server returned.
        assertEquals(trail.trailUrl, shadowOf(map.viewBinding.webMap).getLastLoadedUrl());

        // rows still belongs to the main screen, which is not destroyed while the map screen is
        // open.
        button(rows, "确认收货").performClick();
        // Confirmation shows on the server as status 3.
        TestSupport.await(() -> backpack().status == 3);
    }

    /** Logs in and opens one single box of 猫咪甜品屋 with points (gift 100 + code 200); returns the prize's name. */
    private String win(String mobile) {
        TestSupport.login(mobile);
        // api is set here, after login, for the helpers that follow.
        api = Api.getDefault(RuntimeEnvironment.getApplication());
        TestSupport.earnPoints();
        // Only the first prize's name is returned; callers compare it with row 0.
        return api.pointPay(Api.getCacheControl(), Api.getToken(), TestSupport.signed(new BlindBoxDetailRequestParam("1001")))
                .toBlocking().first().data.prize.get(0).goods_name;
    }

    /** A default address saved as AddressEditActivity posts it. */
    private void saveAddress() {
        EditAddressParam a = new EditAddressParam();
        a.consignee = "张三";
        a.mobile = "13800000040";
        a.province = "上海市";
        a.city = "上海市";
        a.district = "黄浦区";
        a.address = "南京东路100号";
        a.is_default = 1;
        // Uses api, so win must run first.
        api.editMyAddress(Api.getCacheControl(), Api.getToken(), TestSupport.signed(a)).toBlocking().first();
    }

    /** Opens the app's main screen, taps the 盒柜 tab and waits for the 全部 page's rows. */
    private RecyclerView openCabinet(int count) {
        // Stored in main so that box and the intent lookups use this screen.
        main = open(MainTabActivity.class, null);
        main.findViewById(R.id.tab_layout2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = ((BoxDetailFragment) box().getFragments().get(0)).viewBinding.rcyBoxList;
        // Waits for an exact count; a page with more or fewer rows keeps the wait going.
        TestSupport.await(() -> rows.getAdapter().getItemCount() == count);
        return rows;
    }

    /** The cabinet tab of the main screen that openCabinet opened. */
    private BoxFragment box() {
        return (BoxFragment) main.getSupportFragmentManager().findFragmentByTag("boxFragment");
    }

    /**
     * Builds and sets up any screen (the intent is null for the main screen) and records its
     * controller for tearDown.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The first row's button with this label. */
    private static TextView button(RecyclerView rows, String label) {
        // RecyclerView only creates row views once it has been measured and laid out.
        layOut(rows);
        ViewGroup buttons = rows.getChildAt(0).findViewById(R.id.ll_button);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            TextView button = buttons.getChildAt(i).findViewById(R.id.tv_box_button);
            // contentEquals compares the label with the CharSequence as text; if no button in row
            // 0 matches, the test fails with an AssertionError.
            if (label.contentEquals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + label);
    }

    private static String text(RecyclerView rows, int id) {
        layOut(rows);
        return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
    }

    private static void layOut(RecyclerView rows) {
        // Zero specs measure with no limit; the fixed 1080x1920 layout then binds the rows that
        // fit.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
    }

    /** The prize's backpack row as the server has it now. */
    private MyBoxPackageResponse.MyBoxPackage backpack() {
        // Returns the first backpack row of the server's answer; the tests that call this hold a
        // single prize.
        return api.myBoxPackage(Api.getCacheControl(), Api.getToken(), TestSupport.signed(new MyBoxPackageParam(1, 10, 0)))
                .toBlocking().first().data.backpack.get(0);
    }

}
