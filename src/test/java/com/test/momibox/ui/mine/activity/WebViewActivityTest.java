/*
 * Checks that the Mine menu item at adapter position 3 opens WebViewActivity titled 关于我们 on the
 * server's aboutUs URL, with the login token sent as a header. Robolectric's WebView shadow
 * records the URL and headers without fetching anything. The test therefore opens the same URL
 * itself with the same token and checks the served HTML.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.bean.LoginResponse;
import com.test.momibox.server.ApiServer;
import com.test.momibox.ui.main.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** J26: the Mine menu's 关于我们 opens WebViewActivity on the server's page, with the token header. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void aboutUsLoadsServerPageWithToken() throws Exception {
        ApiServer server = TestSupport.freshServer();
        LoginResponse login = TestSupport.login("13700000031");
        MineFragment mine = TestSupport.mineTab();
        FragmentActivity host = mine.requireActivity();
        RecyclerView menu = mine.viewBinding.rcyMenu;
        // The menu is laid out by hand; findViewHolderForAdapterPosition gives null for rows that
        // are not laid out, which would throw on itemView.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        // Position 3 is the fourth row; if the menu's order changes, this clicks a different item.
        menu.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_root).performClick();

        Intent intent = shadowOf(host).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        String url = shadowOf(web.viewBinding.webView).getLastLoadedUrl();
        Map<String, String> headers = shadowOf(web.viewBinding.webView).getLastAdditionalHttpHeaders();
        assertEquals("关于我们", web.viewBinding.tvTitle.getText().toString());
        assertEquals(server.url() + "mmapi/User/aboutUs", url);
        // The header must equal the token returned at login, not merely be present.
        assertEquals(login.data.token, headers.get("token"));

        // A plain HttpURLConnection fetches the page from the fresh server directly.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        page.setRequestProperty("token", headers.get("token"));
        try (InputStream in = page.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Passing html as the message prints the page body when the check fails.
            assertTrue(html, html.contains("<h3>关于我们</h3><p>猫咪盲盒"));
        }
    }
}
