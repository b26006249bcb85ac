package com.test.momibox.ui.home.activity;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.bean.HomeCategoryDetailResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** J7: a keyword search lists the server's matching goods; a blank keyword is refused; a failed load-more ends. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Before
    public void setUp() throws IOException {
        TestSupport.freshServer();
    }

    @Test
    public void keywordSearchListsMatchingGoods() {
        // The home tab, which opens search, has built the app's Api (Api.getToken reads through it).
        Api.getDefault(RuntimeEnvironment.getApplication());
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("  ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入关键字!", ShadowToast.getTextOfLatestToast());

        // 萌猫 is the name of the shop of two series.
        search.setText("萌猫");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rcy_search_list);
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        @SuppressWarnings("unchecked")
        MultiItemRecycleViewAdapter<HomeCategoryDetailResponse.HomeCategoryDetail> adapter =
                (MultiItemRecycleViewAdapter<HomeCategoryDetailResponse.HomeCategoryDetail>) list.getAdapter();
        Set<String> names = new HashSet<>();
        for (HomeCategoryDetailResponse.HomeCategoryDetail goods : adapter.getAll()) {
            names.add(goods.goods_name);
        }
        assertEquals(new HashSet<>(Arrays.asList("猫咪甜品屋", "森林小精灵")), names);

        // a load-more whose request fails ends its spinner
        TestSupport.pullOffline(activity.viewBinding.refreshLayout, true);
    }
}
