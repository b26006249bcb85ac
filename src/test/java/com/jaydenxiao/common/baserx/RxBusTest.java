/*
 * Checks RxBus delivery through two RxManager subscribers. Posts from a background thread and from
 * the test thread both reach each listener of their tag on the main looper. Clearing one manager
 * stops only that manager's listeners.
 */
package com.jaydenxiao.common.baserx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

/** RxBus.post reaches every listener of its tag, on the main thread, until its RxManager is cleared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxBusTest {

    @Test
    public void postReachesListenersOfItsTagUntilCleared() throws Exception {
        final List<String> got = new ArrayList<>();
        RxManager home = new RxManager();
        RxManager mine = new RxManager();
        home.on("LOGIN_OUT", (Action1<Boolean>) out -> got.add("home " + out + " " + onMain()));
        mine.on("LOGIN_OUT", (Action1<Boolean>) out -> got.add("mine " + out + " " + onMain()));
        mine.on("UPDATE_NICKNAME", (Action1<String>) name -> got.add("mine " + name + " " + onMain()));

        // Posting from a plain thread and then draining the main looper shows that the listeners
        // run on main whatever thread posts.
        Thread io = new Thread(() -> RxBus.getInstance().post("LOGIN_OUT", true));
        io.start();
        io.join();
        RxBus.getInstance().post("UPDATE_NICKNAME", "盒友");
        // Robolectric queues main-looper work, and idle runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("home true main", "mine true main", "mine 盒友 main"), got);

        got.clear();
        // After this, home's LOGIN_OUT listener no longer fires, while mine's still does.
        home.clear();
        RxBus.getInstance().post("LOGIN_OUT", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("mine false main"), got);
        // Clearing mine too keeps its listeners from reaching later tests through the shared RxBus
        // instance.
        mine.clear();
    }

    private static String onMain() {
        return Looper.myLooper() == Looper.getMainLooper() ? "main" : "other";
    }
}
