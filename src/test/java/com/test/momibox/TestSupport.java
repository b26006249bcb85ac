package com.test.momibox;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jaydenxiao.common.basebean.BaseRequest;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.test.momibox.api.Api;
import com.test.momibox.api.ApiService;
import com.test.momibox.bean.ExchangePointRequestParam;
import com.test.momibox.bean.GetMsgCodeParam;
import com.test.momibox.bean.LoginParamBean;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.server.ApiServer;
import com.test.momibox.server.Sms;
import com.test.momibox.ui.main.fragment.MineFragment;
import com.test.momibox.utils.Md5utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the job tests share: the API server replacement, fresh for each test on the one local port
 * that the app's host setting names, and a wait for the app's network work to reach the screen.
 */
public final class TestSupport {

    private static ApiServer server;

    private TestSupport() {
    }

    /** Starts a server with fresh state; the app's HOST_URL points at its port. */
    public static synchronized ApiServer freshServer() throws IOException {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("momibox.host", server.url());
        } else {
            int port = server.port();
            server.stop();
            server = ApiServer.start(port);
        }
        return server;
    }

    /** Runs the main looper until done holds, while the app's requests come back from the server. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a user in with an SMS code, through the app's own Api, and keeps the token as the app does. */
    public static LoginResponse login(String mobile) {
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = Api.getDefault(context);
        api.getMsgCode(Api.getCacheControl(), "maomi",
                Md5utils.getParamBody(new GetMsgCodeParam(mobile, 1), "maomi", "maomi")).toBlocking().first();
        LoginResponse login = api.userLogin(Api.getCacheControl(), "maomi",
                Md5utils.getParamBody(new LoginParamBean(mobile, Sms.lastCode(mobile), 1), "maomi", "maomi"))
                .toBlocking().first();
        SPUtils.setSharedStringData(context, "TOKEN", login.data.token);
        SPUtils.setSharedStringData(context, "UID", "" + login.data.uid);
        return login;
    }

    /** The Mine tab, hosted alone in an activity (its requireActivity()) as a main-screen tab is. */
    public static MineFragment mineTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    /** A request body signed with the stored token and uid, as the app's screens sign theirs. */
    public static BaseRequest signed(Object param) {
        return Md5utils.getParamBody(param, Api.getToken(), Api.getUid());
    }

    /** Gives the logged-in user 300 points through the app's Api: the code MOMI2024 (200), then the new-user gift (100). */
    public static void earnPoints() {
        ApiService api = Api.getDefault(RuntimeEnvironment.getApplication());
        api.exchangePoint(Api.getCacheControl(), Api.getToken(), signed(new ExchangePointRequestParam("MOMI2024"))).toBlocking().first();
        api.newUser(Api.getCacheControl(), Api.getToken()).toBlocking().first();
    }

    /**
     * Starts a pull-to-refresh, or a load-more, with the device off the network, so that its request
     * fails, and waits until the layout has ended the gesture; then puts the device back online.
     */
    public static void pullOffline(SmartRefreshLayout refresh, boolean loadMore) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        if (!(loadMore ? refresh.autoLoadMore() : refresh.autoRefresh())) {
            throw new AssertionError("the gesture did not start");
        }
        awaitGestureEnd(refresh);
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }

    /** Runs the main looper, its clock moving on, until the layout has ended its pull or load-more. */
    public static void awaitGestureEnd(SmartRefreshLayout refresh) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }
}
