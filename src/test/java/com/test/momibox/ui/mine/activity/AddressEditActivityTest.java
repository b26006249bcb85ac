/*
 * Saves an address with coordinates straight to the server, then opens the whole-box order screen
 * that shows it and walks from there to the manager and the editor. Only the street detail is
 * changed in the editor, with no map pick. The test checks that province, city and district
 * survive on the server, in the manager's list and on the order screen, which stays open
 * throughout.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.momibox.R;
import com.test.momibox.TestSupport;
import com.test.momibox.api.Api;
import com.test.momibox.bean.EditAddressParam;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.ui.box.activity.AllBoxDetailActivity;
import com.test.momibox.ui.mine.adapter.AddressManageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: an address edited without a new map pick keeps its region, on the server, in the list and on the order. */
@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    @Before
    public void setUp() throws Exception {
        // A new server, so the saved address is the only one.
        TestSupport.freshServer();
    }

    @Test
    public void editedAddressKeepsItsRegion() {
        TestSupport.login("13800000014");
        Application app = RuntimeEnvironment.getApplication();
        // Grants both location permissions before any screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        EditAddressParam saved = new EditAddressParam();
        saved.consignee = "张三";
        saved.mobile = "13800000014";
        saved.province = "上海市";
        saved.city = "上海市";
        saved.district = "浦东新区";
        saved.address = "世纪大道1号";
        saved.longitude = "121.4997";
        saved.latitude = "31.2397";
        saved.is_default = 1;
        Api.getDefault(app).editMyAddress(Api.getCacheControl(), Api.getToken(),
                TestSupport.signed(saved)).toBlocking().first();

        // the whole-box order (as BoxDetailActivity's 端盒 opens it) shows the default address; its row opens the manager
        AllBoxDetailActivity order = Robolectric.buildActivity(AllBoxDetailActivity.class,
                new Intent(app, AllBoxDetailActivity.class).putExtra("BOX_ID", 11)).setup().get();
        TextView orderAddress = order.findViewById(R.id.tv_address);
        // The address arrives from a server load, so the test waits for its text.
        TestSupport.await(() -> orderAddress.getText().length() > 0);
        order.findViewById(R.id.ll_default_address).performClick();
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        RecyclerView list = manage.viewBinding.rcyAddress;
        // Only the one saved address is listed.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        // Laid out so that row 0 has a view holder to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit).performClick();
        // Waits until the edit tap has started a screen, then builds the editor from that intent.
        TestSupport.await(() -> shadowOf(manage).peekNextStartedActivity() != null);

        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        // Only the detail changes; the region fields keep what was loaded.
        edit.viewBinding.etDetail.setText("世纪大道2号");
        edit.viewBinding.tvSave.performClick();

        AddressManageAdapter addresses = (AddressManageAdapter) list.getAdapter();
        // The adapter reloads after saving, so the test waits for the new detail.
        TestSupport.await(() -> "世纪大道2号".equals(addresses.get(0).address));
        MyAddressResponse.MyAddress onServer = addresses.get(0);
        // The region parts, joined with spaces, must still read as they were saved.
        assertEquals("上海市 上海市 浦东新区", onServer.province + " " + onServer.city + " " + onServer.district);
        // Laid out again so that row 0 is rebound with the reloaded data.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_address);
        assertEquals("上海市 上海市 浦东新区 世纪大道2号", row.getText().toString());
        // The order screen, untouched since the start, also shows the new line.
        assertEquals("上海市 上海市 浦东新区 世纪大道2号", orderAddress.getText().toString());
    }
}
