/*
 * Checks that viewing a series in BoxDetailActivity while logged in records it in the footprint
 * list. The detail screen gets the same three extras ModDetailAdapter passes. The test waits for
 * the detail pager to fill before MyFootprintActivity is built, so the footprint request runs
 * after the viewing request. Only then is exactly one entry expected, carrying the series' id and
 * name.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.server.ApiServer;
import com.test.momibox.ui.box.activity.BoxDetailActivity;
import com.test.momibox.ui.home.adapter.ModDetailAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: the series a logged-in user just viewed is listed in 浏览足迹. */
@RunWith(RobolectricTestRunner.class)
public class MyFootprintActivityTest {

    /**
     * Kept so the image URL can be built from the address the fresh server listens on.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.freshServer();
    }

    @Test
    public void listsTheSeriesJustViewed() {
        TestSupport.login("13800000021");
        // as ModDetailAdapter opens a series
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoxDetailActivity.class)
                .putExtra("BOX_ID", 3)
                .putExtra("BOX_NAME", "森林小精灵")
                .putExtra("BOX_IMAGE", server.url() + "static/placeholder.png");
        BoxDetailActivity detail = Robolectric.buildActivity(BoxDetailActivity.class, intent).setup().get();
        // One pager page means the detail request has answered, which orders it before the
        // footprint request.
        TestSupport.await(() -> ((ViewPager) detail.findViewById(R.id.vp_blind)).getAdapter().getCount() == 1);

        MyFootprintActivity footprint = Robolectric.buildActivity(MyFootprintActivity.class).setup().get();
        RecyclerView list = footprint.viewBinding.rcyFoot;
        // This waits for any item, and the next line asserts exactly one, so a view recorded twice
        // fails there instead of timing out here.
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // 3 matches the BOX_ID extra, so the entry is the series just viewed.
        assertEquals(3, ((ModDetailAdapter) list.getAdapter()).get(0).goods_id);
        assertEquals("森林小精灵", ((ModDetailAdapter) list.getAdapter()).get(0).goods_name);
    }
}
