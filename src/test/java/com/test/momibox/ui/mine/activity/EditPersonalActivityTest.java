/*
 * Drives the profile-edit path under Robolectric: a logged-in user's Mine tab opens
 * EditPersonalActivity, whose avatar row must start an activity the package manager can resolve
 * and whose nickname row leads to UpdateNicknameActivity. Each screen is built from the Intent the
 * previous one started, so the test checks both that a row starts something and that its extras
 * are enough to set up the next screen. A nickname saved with spaces around it must appear trimmed
 * on both the Mine tab and the edit screen.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.test.momibox.TestSupport;
import com.test.momibox.app.MyApplication;
import com.test.momibox.ui.main.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J19: the avatar opens the picker; a nickname changed on EditPersonalActivity shows on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class EditPersonalActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void newNicknameShowsOnMineTab() {
        TestSupport.login("13800000002");
        // Clearing the cached profile lets the await below tell when the Mine tab has loaded this
        // user's data, not data left over from an earlier test.
        MyApplication.mineHomeResponse = null;
        MineFragment mine = TestSupport.mineTab();
        FragmentActivity host = mine.requireActivity();
        TestSupport.await(() -> MyApplication.mineHomeResponse != null);

        mine.viewBinding.llHead.performClick();
        Intent edit = shadowOf(host).getNextStartedActivity();
        EditPersonalActivity personal = Robolectric.buildActivity(EditPersonalActivity.class, edit).setup().get();
        // the avatar opens PictureSelector's gallery, which the manifest declares
        personal.viewBinding.llHeadImg.performClick();
        Intent gallery = shadowOf(personal).getNextStartedActivity();
        // resolveActivity gives null when no manifest entry matches the Intent, so this fails if
        // the gallery activity is not declared.
        assertNotNull(personal.getPackageManager().resolveActivity(gallery, 0));
        personal.viewBinding.llUpdateNickname.performClick();
        Intent nick = shadowOf(personal).getNextStartedActivity();
        UpdateNicknameActivity update = Robolectric.buildActivity(UpdateNicknameActivity.class, nick).setup().get();
        // The padding checks trimming: "  橘猫  " must be shown as "橘猫".
        update.viewBinding.etNickname.setText("  橘猫  ");
        update.viewBinding.tvSave.performClick();

        TestSupport.await(() -> mine.viewBinding.tvUsername.getText().toString().equals("橘猫"));
        assertEquals("橘猫", personal.viewBinding.tvNickname.getText().toString());
    }
}
