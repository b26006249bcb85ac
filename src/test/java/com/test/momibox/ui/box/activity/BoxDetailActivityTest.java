/*
 * Drives the blind-box series detail screens against the local API server. One test pages through
 * a series with the change button, then checks that a bus-posted refresh of a one-box series keeps
 * a single page. The other test first prepares a logged-in user with paid single boxes, points and
 * two addresses. It then opens the whole-box screen, checks its figures and default address, pays
 * with points and checks the prize screen. Each test starts from freshServer, so no orders, points
 * or addresses carry over between them.
 */
package com.test.momibox.ui.box.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaydenxiao.common.baserx.RxBus;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.BlindBoxDetailRequestParam;
import com.test.momibox.bean.EditAddressParam;
import com.test.momibox.bean.MyBoxPackageParam;
import com.test.momibox.server.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** J9: 换一换 adds a page and keeps the detail images, the same box again replaces its page; J11 + J12: the whole box shows price, points and the default address, and paid with points shows its prizes. */
@RunWith(RobolectricTestRunner.class)
public class BoxDetailActivityTest {

    /**
     * Replaced in each test; read for its URL and, in the pay test, for its store, where orders
     * are marked paid.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
    }

    /** Opens a series as RecommendGoodsAdapter/ModDetailAdapter do and waits for its first page. */
    private BoxDetailActivity openSeries(int goodsId, String name) {
        // Extras are named as the opening adapters put them; the image URL points at the test
        // server, so the cover load goes there too.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoxDetailActivity.class)
                .putExtra("BOX_ID", goodsId)
                .putExtra("BOX_NAME", name)
                .putExtra("BOX_IMAGE", server.url() + "static/placeholder.png");
        // setup() runs the activity through create, start and resume, which sends the first page
        // request; the await lets its reply reach the pager before anything is checked.
        BoxDetailActivity detail = Robolectric.buildActivity(BoxDetailActivity.class, intent).setup().get();
        ViewPager pager = detail.findViewById(R.id.vp_blind);
        TestSupport.await(() -> pager.getAdapter().getCount() == 1);
        return detail;
    }

    @Test
    public void changeAddsAPage() {
        BoxDetailActivity detail = openSeries(1, "猫咪甜品屋");
        ViewPager pager = detail.findViewById(R.id.vp_blind);
        RecyclerView images = detail.findViewById(R.id.rcy_detail);
        assertEquals(2, images.getAdapter().getItemCount());
        detail.findViewById(R.id.tv_change).performClick();
        // Waiting on the page count rather than a fixed pause keeps the test independent of reply
        // timing; the pager should then sit on index 1, the page just added.
        TestSupport.await(() -> pager.getAdapter().getCount() == 2);
        assertEquals(1, pager.getCurrentItem());
        // the series' two detail images, listed once
        assertEquals(2, images.getAdapter().getItemCount());

        // a refresh that brings the same box again (森林小精灵 has one) replaces its page
        ViewPager single = openSeries(3, "森林小精灵").findViewById(R.id.vp_blind);
        // The count is 1 before and after the refresh, so the test waits for the adapter's change
        // notice to know the reply was applied before checking the count.
        AtomicBoolean answered = new AtomicBoolean();
        single.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                answered.set(true);
            }
        });
        RxBus.getInstance().post("REFRESH_BOX_DETAIL", true);
        TestSupport.await(answered::get);
        assertEquals(1, single.getAdapter().getCount());
    }

    @Test
    public void wholeBoxShowsPointsAndDefaultAddressAndPaysWithPoints() {
        TestSupport.login("13800000011");
        ApiService api = Api.getDefault(RuntimeEnvironment.getApplication());
        // Codes and gifts give at most 438 points, short of a whole box (6 x 299): five of box 11's
        // single boxes are bought by Alipay first (the billing service's notice pays them), one is left.
        for (int single = 1001; single <= 1005; single++) {
            // Each call opens an unpaid Alipay order for one single box (ids 1001 to 1005);
            // marking the store's last order paid right after it, before the next call, ties each
            // mark to its own order.
            api.aliPay(Api.getCacheControl(), Api.getToken(), TestSupport.signed(new BlindBoxDetailRequestParam("" + single, 0))).toBlocking().first();
            server.store().markPaid(server.store().lastOrderSn());
        }
        // Leaves the user 300 points.
        TestSupport.earnPoints();
        // saved as AddressEditActivity posts them; the second is the default
        api.editMyAddress(Api.getCacheControl(), Api.getToken(), TestSupport.signed(address("李四", 0))).toBlocking().first();
        api.editMyAddress(Api.getCacheControl(), Api.getToken(), TestSupport.signed(address("张三", 1))).toBlocking().first();

        BoxDetailActivity detail = openSeries(1, "猫咪甜品屋");
        detail.findViewById(R.id.tv_duanhe).performClick();
        // getNextStartedActivity takes the intent the whole-box button fired, so the screen is
        // built as the app would start it.
        AllBoxDetailActivity whole = Robolectric.buildActivity(AllBoxDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Price and consignee are filled from separate replies, so both must be non-empty before
        // any assertion.
        TestSupport.await(() -> whole.viewBinding.tvPrice.length() > 0 && whole.viewBinding.tvName.length() > 0);
        assertEquals("¥29.9", whole.viewBinding.tvPrice.getText().toString());
        assertEquals("300", whole.viewBinding.tvLeftPoint.getText().toString());
        // Worked check: six boxes at 299 would need 1794 points, but with five sold by Alipay only
        // one is left, so 299 is needed and the 300 held cover it.
        assertEquals("299", whole.viewBinding.tvNeedPoint.getText().toString());
        assertEquals(View.VISIBLE, whole.viewBinding.llDefaultAddress.getVisibility());
        assertEquals("张三", whole.viewBinding.tvName.getText().toString());
        assertEquals("13800000011", whole.viewBinding.tvMobile.getText().toString());
        // Province, city, district and street are joined by spaces; 南京东路100号 identifies the
        // default record, since the other one is saved with 人民路1号.
        assertEquals("上海市 上海市 黄浦区 南京东路100号", whole.viewBinding.tvAddress.getText().toString());

        // Ticking the points option is expected to reveal the exchange button.
        whole.viewBinding.cbExchange.performClick();
        assertEquals(View.VISIBLE, whole.viewBinding.tvExchange.getVisibility());
        whole.viewBinding.tvExchange.performClick();
        TestSupport.await(() -> shadowOf(whole).peekNextStartedActivity() != null);
        // Paying with points is also expected to close the series detail screen that opened the
        // whole-box screen.
        assertTrue(detail.isFinishing());
        Intent prizeIntent = shadowOf(whole).getNextStartedActivity();
        assertEquals(ShowBoxPrizeActivity.class.getName(), prizeIntent.getComponent().getClassName());
        ShowBoxPrizeActivity prize = Robolectric.buildActivity(ShowBoxPrizeActivity.class, prizeIntent).setup().get();
        // The first backpack entry (page 1, ten per page, type 0) is read from the server and
        // taken as the prize drawn for this payment.
        String won = api.myBoxPackage(Api.getCacheControl(), Api.getToken(), TestSupport.signed(new MyBoxPackageParam(1, 10, 0)))
                .toBlocking().first().data.backpack.get(0).goods_name;
        assertEquals(1, ((RecyclerView) prize.findViewById(R.id.rcy_box_prize)).getAdapter().getItemCount());
        assertEquals("恭喜您获得\n" + won, ((TextView) prize.findViewById(R.id.tv_select)).getText().toString());
    }

    /**
     * Builds an address as the edit screen posts it; the street depends on isDefault, so the shown
     * address proves which record was chosen as the default.
     */
    private static EditAddressParam address(String name, int isDefault) {
        EditAddressParam a = new EditAddressParam();
        a.consignee = name;
        a.mobile = "13800000011";
        a.province = "上海市";
        a.city = "上海市";
        a.district = "黄浦区";
        a.address = isDefault == 1 ? "南京东路100号" : "人民路1号";
        a.is_default = isDefault;
        return a;
    }

}
