/*
 * Clicks the Mine tab's publish, sell and bought shortcuts and the profile page's focus-fans row,
 * and checks each screen's tab titles in order. After each click, next takes the Intent the
 * clicked screen started, checks that it targets the expected class and builds that activity from
 * it. titles then reads the TabLayout's labels, so one list comparison checks both the order and
 * the number of tabs.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.test.momibox.TestSupport;
import com.test.momibox.ui.main.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J24: my publish / sell / bought (Mine tab shortcuts) and focus-fans (profile page) open with their tabs. */
@RunWith(RobolectricTestRunner.class)
public class PlaceholderPagesTest {

    @Test
    public void placeholderPagesOpenWithTheirTabs() {
        MineFragment mine = TestSupport.mineTab();
        FragmentActivity host = mine.requireActivity();

        mine.viewBinding.llMyPublish.performClick();
        MyPublishActivity publish = next(host, MyPublishActivity.class);
        assertEquals(Arrays.asList("上架盲盒", "下架盲盒"), titles(publish.viewBinding.tabPublish));
        mine.viewBinding.llMySell.performClick();
        MySellActivity sell = next(host, MySellActivity.class);
        assertEquals(Arrays.asList("全部", "代发货", "待收货", "待评价", "退款", "售后"), titles(sell.viewBinding.tabMySell));
        mine.viewBinding.llMyBrought.performClick();
        MyBroughtActivity bought = next(host, MyBroughtActivity.class);
        assertEquals(Arrays.asList("全部", "待发货", "待收货", "待评价"), titles(bought.viewBinding.tabBrought));

        // nothing in the app opens PersonalActivity yet
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        personal.viewBinding.llFocusFans.performClick();
        MyFocusFansActivity focusFans = next(personal, MyFocusFansActivity.class);
        assertEquals(Arrays.asList("关注", "粉丝"), titles(focusFans.viewBinding.tabFocusFans));
    }

    /**
     * Takes the next Intent started from `from` and fails unless its component names `screen`. It
     * then builds and sets up that activity from the same Intent, so the extras reach it. An
     * Intent with no explicit component throws on getComponent() here instead of matching.
     */
    private static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Collects the tab labels in display order. String.valueOf turns a tab without text into
     * "null" instead of throwing, so such a tab shows up as a mismatch in the list.
     */
    private static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }
}
