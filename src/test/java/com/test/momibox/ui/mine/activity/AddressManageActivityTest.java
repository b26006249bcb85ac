/*
 * Walks through adding an address from the manager, through the editor and the map picker, with a
 * simulated GPS fix and location permissions in place. The picker's place list fills from that
 * fix. The test taps the second place, confirms, and checks the editor's region and detail text
 * built from that place. Saving is first refused for a missing name and then succeeds once name
 * and mobile are filled in, after which the manager lists the address with the place's district
 * and detail.
 */
package com.test.momibox.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.test.momibox.TestSupport;
import com.test.momibox.bean.MyAddressResponse;
import com.test.momibox.ui.mine.adapter.AddressManageAdapter;
import com.test.momibox.ui.mine.adapter.PoiSearchAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J20/J21: an address whose place is picked on MapViewActivity is saved and listed; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
    }

    @Test
    public void addsAddressPickedOnMap() {
        TestSupport.login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // Permissions and a GPS fix are set before any screen starts, so the map screen can find a
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2397);
        here.setLongitude(121.4997);
        here.setTime(System.currentTimeMillis());
        // Feeds the fix to the shadow LocationManager.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        manage.viewBinding.rlAddAddress.performClick();
        // Each screen is built from the intent its parent started.
        Intent add = shadowOf(manage).getNextStartedActivity();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, add).setup().get();
        edit.viewBinding.llLocate.performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class, pick).setup().get();
        // Waits until the search around the fix has returned places.
        TestSupport.await(() -> map.viewBinding.rcyPoiSearch.getAdapter().getItemCount() > 0);
        // the nearest place is chosen first; tapping the second one chooses it instead
        RecyclerView places = map.viewBinding.rcyPoiSearch;
        // Laid out so that rows exist as children that can be clicked.
        places.measure(0, 0);
        places.layout(0, 0, 1080, 1920);
        // Read before the tap, to compare with what the editor receives.
        PoiItem second = ((PoiSearchAdapter) places.getAdapter()).get(1);
        places.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        map.viewBinding.tvConfirm.performClick();
        // The editor is filled only after confirm, so the test waits; the map screen finishes
        // itself.
        TestSupport.await(() -> edit.viewBinding.etDetail.getText().length() > 0);
        assertTrue(map.isFinishing());
        // The detail is the snippet, then a space, then the title.
        String detail = second.getSnippet() + " " + second.getTitle();
        // The region is province, city and area name joined by spaces.
        assertEquals(second.getProvinceName() + " " + second.getCityName() + " " + second.getAdName(), edit.viewBinding.tvDistrict.getText().toString());
        assertEquals(detail, edit.viewBinding.etDetail.getText().toString());

        edit.viewBinding.tvSave.performClick();
        // With no name entered, saving is refused with a toast.
        assertEquals("请输入您的姓名!", ShadowToast.getTextOfLatestToast());
        edit.viewBinding.etName.setText("张三");
        edit.viewBinding.etMobile.setText("13800000001");
        edit.viewBinding.tvSave.performClick();

        // A single row shows that the refused save did not add an address.
        TestSupport.await(() -> manage.viewBinding.rcyAddress.getAdapter().getItemCount() == 1);
        MyAddressResponse.MyAddress saved = ((AddressManageAdapter) manage.viewBinding.rcyAddress.getAdapter()).get(0);
        assertEquals("张三", saved.consignee);
        // The saved district is the picked place's area name.
        assertEquals(second.getAdName(), saved.district);
        assertEquals(detail, saved.address);
    }
}
