/*
 * Stand-in for Amap's location client (a device service; Amap's SDK and servers can't be had
 * here). Each startLocation reports once, later on the main thread, the newest position that
 * Android's LocationManager last knew from the GPS and/or network provider (per the option's mode),
 * with province, city, district and address from the nearest place of the stand-in's place list
 * (com.amap.api.services.core.PlaceList); or, when there is none or no permission, an AMapLocation
 * with a non-zero error code.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        main.removeCallbacks(fix);
        main.post(fix);
    }

    public void stopLocation() {
        main.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    }

    private AMapLocation locate() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                boolean asked = option.mode == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                        || provider.equals(LocationManager.GPS_PROVIDER) == (option.mode == AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                Location l = asked ? lm.getLastKnownLocation(provider) : null;
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION, "缺少定位权限");
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_NO_POSITION, "定位失败，没有可用的位置");
        }
        AMapLocation result = new AMapLocation(best);
        PoiItem near = option.needAddress ? PlaceList.nearest(best.getLatitude(), best.getLongitude()) : null;
        if (near != null) {
            result.province = near.getProvinceName();
            result.city = near.getCityName();
            result.district = near.getAdName();
            result.address = PlaceList.region(near) + near.getSnippet();
        }
        return result;
    }
}
