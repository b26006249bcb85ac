/*
 * Drives a login from the Mine tab of the main screen, through the one-tap auth page, to
 * OneLoginActivity, against a fresh test server. Each step reads the next screen's intent from the
 * shadow of the activity that started it and builds that screen by hand, so the screens are joined
 * only through intents. The WeChat button and a wrong code both leave the user logged out. Only
 * the code the server sent closes the screen, saves a token and updates the Mine tab, which stays
 * alive from the start.
 */
package com.test.momibox.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.mob.secverify.OAuthPageActivity;
import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.server.Sms;
import com.test.momibox.ui.main.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J1-J3: the Mine tab's 登录 ends on OneLoginActivity, where the server's SMS code logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class OneLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from a new server, so no earlier login or SMS code carries over.
        TestSupport.freshServer();
    }

    @Test
    public void loginFromMineTabFallsBackToSmsCode() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the whole create-start-resume cycle, so the tab views exist before tab 5 is
        // clicked.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.viewBinding.tabLayout5.performClick();
        // Draining the main looper lets the Mine tab's fragment transaction commit before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mineFragment");
        mine.viewBinding.tvLogin.performClick();

        // SecVerify's page with MyLoginAdapter: agree, one-tap; the carrier gives no token
        Intent auth = shadowOf(app).getNextStartedActivity();
        assertEquals(OAuthPageActivity.class.getName(), auth.getComponent().getClassName());
        OAuthPageActivity page = Robolectric.buildActivity(OAuthPageActivity.class, auth).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_one_login).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_message_login).getVisibility());
        page.findViewById(R.id.iv_agree).performClick();
        page.findViewById(R.id.bt_one_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fallback screen is started from the main screen, so its intent is read from main's
        // shadow rather than from the page's.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OneLoginActivity.class.getName(), next.getComponent().getClassName());
        OneLoginActivity login = Robolectric.buildActivity(OneLoginActivity.class, next).setup().get();

        // The WeChat button neither closes the screen nor stores a token.
        login.viewBinding.llWechatLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        // "maomi" is only the default passed in, so getting it back means no TOKEN value has been
        // stored.
        assertEquals("maomi", SPUtils.getSharedStringDataWithDefault(app, "TOKEN", "maomi"));

        login.viewBinding.btCodeLogin.performClick();
        // With the phone field empty, code login is refused with a toast.
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        String phone = "13700000011";
        login.viewBinding.etPhoneNumber.setText(phone);
        login.viewBinding.btGetCode.performClick();
        // Polls until the server has recorded a code for this number.
        TestSupport.await(() -> Sms.lastCode(phone) != null);
        String code = Sms.lastCode(phone);
        // Picks a code that cannot match: if the real one is "000000" it sends "111111", otherwise
        // it sends "000000".
        login.viewBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        login.viewBinding.btCodeLogin.performClick();
        TestSupport.await(() -> "验证码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        login.viewBinding.etCode.setText(code);
        login.viewBinding.btCodeLogin.performClick();
        // Success shows on the Mine tab: for 13700000011, substring(7) is "0011", so the name must
        // become "盒友0011".
        TestSupport.await(() -> ("盒友" + phone.substring(7)).equals(mine.viewBinding.tvUsername.getText().toString()));
        assertTrue(login.isFinishing());
        // The stored TOKEN now differs from the default, and the Mine tab hides its login prompt.
        assertFalse("maomi".equals(SPUtils.getSharedStringDataWithDefault(app, "TOKEN", "maomi")));
        assertEquals(View.GONE, mine.viewBinding.tvLogin.getVisibility());
    }
}
