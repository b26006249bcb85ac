package com.test.momibox.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.MyCollectResponse;
import com.test.momibox.bean.MyFocusResponse;
import com.test.momibox.bean.PageRequestParam;
import com.test.momibox.bean.UserCollectParam;
import com.test.momibox.ui.home.adapter.CollectAdapter;
import com.test.momibox.ui.home.adapter.FocusAdapter;
import com.test.momibox.ui.main.activity.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J8: the focus page lists the series of the shops whose goods the user collected; the collect page lists
 *  the collected goods, and cancelling one removes its row here and on the server and its shop's series from a
 *  refreshed focus page. */
@RunWith(RobolectricTestRunner.class)
public class CollectFragmentTest {

    @Before
    public void setUp() throws IOException {
        TestSupport.freshServer();
    }

    @Test
    public void focusAndCollectListTheUsersGoodsAndCancelRemovesTheRow() {
        TestSupport.login("13800000011");
        ApiService api = Api.getDefault(RuntimeEnvironment.getApplication());
        // No screen collects; the app's API does it as a collect action would (type 0): 星空宇航员, then 猫咪甜品屋.
        for (int goodsId : new int[]{2, 1}) {
            api.userCollect(Api.getCacheControl(), Api.getToken(),
                    TestSupport.signed(new UserCollectParam(0, goodsId))).toBlocking().first();
        }

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.vp_home)).setCurrentItem(1);
        RecyclerView focus = main.findViewById(R.id.rcy_focus);
        TestSupport.await(() -> focus.getAdapter().getItemCount() > 0);
        // 萌猫工坊's 猫咪甜品屋 and 森林小精灵, 星际玩社's 星空宇航员
        List<Integer> focused = new ArrayList<>();
        for (MyFocusResponse.Product product : ((FocusAdapter) focus.getAdapter()).getAll()) {
            focused.add(product.goods_id);
        }
        assertEquals(Arrays.asList(1, 2, 3), focused);

        // Mine tab → 我的收藏 → home tab, page 2
        main.findViewById(R.id.tab_layout5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_collect).performClick();
        RecyclerView collect = main.findViewById(R.id.rcy_collect);
        TestSupport.await(() -> collect.getAdapter().getItemCount() == 2);
        CollectAdapter collected = (CollectAdapter) collect.getAdapter();
        assertEquals(1, collected.get(0).goods_id);
        assertEquals(2, collected.get(1).goods_id);

        collect.measure(0, 0);
        collect.layout(0, 0, 1080, 1920);
        // the server's chance of the top prize, 0.05, as a percentage
        assertEquals("头奖率:5.0%", ((TextView) collect.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_prize)).getText().toString());
        collect.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel_collect).performClick();
        ConfirmPopupView confirm = (ConfirmPopupView) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("取消收藏", confirm.tv_title.getText().toString());
        confirm.tv_confirm.performClick();
        TestSupport.await(() -> collect.getAdapter().getItemCount() == 1);
        assertEquals(2, collected.get(0).goods_id);
        List<MyCollectResponse.Product> onServer = api.getMyCollect(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(new PageRequestParam(1, 10))).toBlocking().first().data.productList;
        assertEquals(1, onServer.size());
        assertEquals(2, onServer.get(0).goods_id);

        // pulled again, the focus page's first row is 星空宇航员 with its own one poster, not 猫咪甜品屋's two
        SmartRefreshLayout refresh = (SmartRefreshLayout) focus.getParent();
        refresh.autoRefresh();
        TestSupport.awaitGestureEnd(refresh);
        assertEquals(1, focus.getAdapter().getItemCount());
        focus.measure(0, 0);
        focus.layout(0, 0, 1080, 1920);
        ViewPager posters = focus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vp_focus);
        assertEquals(1, posters.getAdapter().getCount());
    }
}
