/*
 * Checks that gender round-trips between the server, EditPersonalActivity and
 * UpdateGenderActivity. The user's sex is first set to 2 through the API directly. The edit screen
 * must then show 女, and the gender screen must mark only the female row. Picking the male row
 * saves the choice. The test waits on the shared MyApplication.mineHomeResponse, so the cached
 * profile, the edit screen's label and the GENDER extra of the next opening all reflect the new
 * value "1".
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.app.MyApplication;
import com.test.momibox.bean.UpdateUserInfoParam;
import com.test.momibox.ui.main.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: a female user's gender screen marks 女; after choosing 男 there, the next opening is sent 男 ("1"). */
@RunWith(RobolectricTestRunner.class)
public class UpdateGenderActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void genderScreenMarksTheUsersGenderAndKeepsTheNewOne() {
        TestSupport.login("13800000013");
        // a female user (2)
        UpdateUserInfoParam profile = new UpdateUserInfoParam();
        // Here 2 means female and 1 male, as the assertions on 女, 男 and "1" show.
        profile.sex = 2;
        Api.getDefault(RuntimeEnvironment.getApplication()).updateUserInfo(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(profile)).toBlocking().first();
        // Nulling the cached profile makes the await below wait for a load that already includes
        // sex 2.
        MyApplication.mineHomeResponse = null;
        MineFragment mine = TestSupport.mineTab();
        FragmentActivity host = mine.requireActivity();
        TestSupport.await(() -> MyApplication.mineHomeResponse != null);
        mine.viewBinding.llHead.performClick();
        EditPersonalActivity personal = Robolectric.buildActivity(EditPersonalActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("女", personal.viewBinding.tvSex.getText().toString());

        personal.viewBinding.llUpdateGender.performClick();
        UpdateGenderActivity gender = Robolectric.buildActivity(UpdateGenderActivity.class,
                shadowOf(personal).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, gender.viewBinding.ivFemale.getVisibility());
        // Only the check mark of the current gender is visible.
        assertEquals(View.GONE, gender.viewBinding.ivMale.getVisibility());

        gender.viewBinding.llMale.performClick();
        // saved on the server, and the Mine tab reloads the profile
        TestSupport.await(() -> "1".equals(MyApplication.mineHomeResponse.data.user.sex));
        assertEquals("男", personal.viewBinding.tvSex.getText().toString());
        personal.viewBinding.llUpdateGender.performClick();
        Intent again = shadowOf(personal).getNextStartedActivity();
        // GENDER travels as a string, "1" for male, so the next opening starts from the saved
        // choice.
        assertEquals("1", again.getStringExtra("GENDER"));
    }
}
