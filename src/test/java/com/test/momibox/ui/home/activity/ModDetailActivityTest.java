package com.test.momibox.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.jaydenxiao.common.baserx.RxBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.bean.HomeCategoryDetailResponse;
import com.test.momibox.ui.main.activity.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/** J6: a home category opens its section, which lists the section's goods; load-more asks for page 2;
 *  a login reloads it from page 1. */
@RunWith(RobolectricTestRunner.class)
public class ModDetailActivityTest {

    @Before
    public void setUp() throws IOException {
        TestSupport.freshServer();
    }

    @Test
    public void sectionListsItsGoodsAndLoadsTheNextPage() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.rcy_recommend);
        TestSupport.await(() -> categories.getAdapter().getItemCount() > 0);
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 400);
        // 热门产品 (parent_sign 1, own_sign 0), the first category
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_root).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ModDetailActivity.class.getName(), intent.getComponent().getClassName());

        ModDetailActivity detail = Robolectric.buildActivity(ModDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.viewBinding.rcyModDetail;
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(new HashSet<>(Arrays.asList("猫咪甜品屋", "星空宇航员")), names(list));

        // its 2 goods fill less than a page: load-more asks for page 2, which is empty, so the list stays
        // and the layout is told there is no more data (a page 1 sent again would double the list)
        SmartRefreshLayout refresh = detail.viewBinding.refreshLayout;
        refresh.autoLoadMore();
        TestSupport.awaitGestureEnd(refresh);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(refresh.autoLoadMore());

        // a login reloads the section from page 1, whose reply replaces the list
        AtomicBoolean replaced = new AtomicBoolean();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replaced.set(true);
            }
        });
        RxBus.getInstance().post("LOGIN_SUCCEED", TestSupport.login("13800000013"));
        TestSupport.await(replaced::get);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> names(RecyclerView list) {
        Set<String> names = new HashSet<>();
        for (HomeCategoryDetailResponse.HomeCategoryDetail goods
                : ((MultiItemRecycleViewAdapter<HomeCategoryDetailResponse.HomeCategoryDetail>) list.getAdapter()).getAll()) {
            names.add(goods.goods_name);
        }
        return names;
    }
}
