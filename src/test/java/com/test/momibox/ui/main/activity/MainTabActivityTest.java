/*
 * Covers the main screen from two entries. First, the launcher must hand over to MainTabActivity
 * and finish, after which the home tab shows as many recommended goods and banners as the server's
 * seed file lists. Second, the points centre opened from the centre button must add 50 for the
 * daily sign-in and 100 for the new-user gift, and refuse an empty exchange code with a toast. It
 * must also show the same total and signed-in state when reopened.
 */
package com.test.momibox.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void launcherOpensTheHomeTabWithTheServersBannersAndGoods() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher's started intent is read back and used to build the main screen, so any
        // extras reach it as they would in the app.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        View root = Robolectric.buildActivity(MainTabActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(launcher.isFinishing());

        // The seed is read from a path relative to the test's working directory; only the sizes of
        // its series and banners arrays are used.
        JsonObject seed = JsonParser.parseReader(new FileReader("stubs/server-data/seed.json")).getAsJsonObject();
        TestSupport.await(() -> ((RecyclerView) root.findViewById(R.id.rcy_recommend_goods)).getAdapter().getItemCount() > 0);
        RecyclerView goods = root.findViewById(R.id.rcy_recommend_goods);
        assertEquals(seed.getAsJsonArray("series").size(), goods.getAdapter().getItemCount());
        // The test treats the banner's first child as its pager and expects one page for each seed
        // banner.
        ViewPager banners = (ViewPager) ((Banner) root.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(seed.getAsJsonArray("banners").size(), banners.getAdapter().getCount());
    }

    @Test
    public void pointsCentreSignsInOnceKeepsItsTotalAndRefusesAnEmptyCode() {
        TestSupport.login("13900000007");
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        int before = openPoints(activity);

        Dialog points = ShadowDialog.getLatestDialog();
        points.findViewById(R.id.tv_day_sign).performClick();
        TestSupport.await(() -> "已签到".contentEquals(((TextView) points.findViewById(R.id.tv_day_sign)).getText()));
        // For example, with before at 0 the sign-in shows 50, and the gift then brings it to 150.
        assertEquals("" + (before + 50), ((TextView) points.findViewById(R.id.tv_home_point)).getText().toString());
        points.findViewById(R.id.tv_new_user).performClick();
        TestSupport.await(() -> "已领取".contentEquals(((TextView) points.findViewById(R.id.tv_new_user)).getText()));
        assertEquals("" + (before + 150), ((TextView) points.findViewById(R.id.tv_home_point)).getText().toString());

        points.findViewById(R.id.tv_get_point).performClick();
        assertEquals("请输入兑换码!", ShadowToast.getTextOfLatestToast());
        // Closing and reopening makes the dialog load again, so the checks below see what the
        // server kept.
        points.findViewById(R.id.iv_finish).performClick();

        assertEquals(before + 150, openPoints(activity));
        TextView daySign = ShadowDialog.getLatestDialog().findViewById(R.id.tv_day_sign);
        assertEquals("已签到", daySign.getText().toString());
    }

    /** Opens the points centre from the centre button and returns the points it shows. */
    private static int openPoints(MainTabActivity activity) {
        activity.findViewById(R.id.iv_publish_box).performClick();
        // The dialog is treated as loaded once the sign-in button has a click listener; parseInt
        // below throws if the total shown is not a plain number.
        TestSupport.await(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_day_sign)).hasOnClickListeners());
        return Integer.parseInt(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_home_point)).getText().toString());
    }
}
