/*
 * Covers the settings screen's two actions within one logged-in session. SettingActivity is
 * reached through the real MainTabActivity and MineFragment, so the fragment checked after logout
 * is the one that must react to it. A file is written in a subfolder of the cache before clearing,
 * so the empty listing proves nested content was deleted. Logout goes through an XPopup confirm
 * dialog. After confirming, the main looper is idled so posted work runs before the screen, the
 * stored token and the Mine tab are checked.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.test.momibox.TestSupport;
import com.test.momibox.ui.main.activity.MainTabActivity;
import com.test.momibox.ui.main.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** J25 + J4: settings empties the app's cache folder; logging out there shows 登录 on the Mine tab again. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void clearsCacheAndLogsOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.login("13700000021");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.viewBinding.tabLayout5.performClick();
        // Idling runs the fragment transaction the tab click posted; without it findFragmentByTag
        // would find no fragment.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mineFragment");
        // Waits for this user's name on the Mine tab, so the logged-in state is in place before
        // settings is opened.
        TestSupport.await(() -> "盒友0021".equals(mine.viewBinding.tvUsername.getText().toString()));

        mine.viewBinding.ivSetting.performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        File old = new File(app.getCacheDir(), "img/old.png");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[]{1, 2, 3});
        setting.viewBinding.llClearCache.performClick();
        // The expected result is an empty array, not null, because list() gives null only when the
        // folder itself is missing: the cache directory must stay while everything in it,
        // including img, is gone.
        assertArrayEquals(new String[0], app.getCacheDir().list());

        setting.viewBinding.tvLoginOut.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The popup view is the first child of the dialog's content view, which is how its confirm
        // button is reached.
        ConfirmPopupView confirm = (ConfirmPopupView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        confirm.tv_confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.isFinishing());
        // After logout, TOKEN holds "maomi" rather than being removed; the "" default would show
        // only if the key were gone.
        assertEquals("maomi", SPUtils.getSharedStringDataWithDefault(app, "TOKEN", ""));
        // Logged out, the Mine tab shows the 登录 entry again and hides the user info block.
        assertEquals(View.VISIBLE, mine.viewBinding.tvLogin.getVisibility());
        assertEquals(View.GONE, mine.viewBinding.llInfo.getVisibility());
    }
}
