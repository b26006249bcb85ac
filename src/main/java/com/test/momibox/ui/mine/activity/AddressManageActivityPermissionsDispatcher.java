/*
 * Controls opening the address editor based on the coarse and fine location permissions.
 * toAddressEditActivityWithCheck calls the activity at once when both are held, and otherwise asks
 * for them with request code 2. The activity must forward its permission result here, and the
 * editor then opens only if every requested permission was granted.
 */
package com.test.momibox.ui.mine.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AddressManageActivityPermissionsDispatcher {
    private static final int REQUEST_TOADDRESSEDITACTIVITY = 2;

    private static final String[] PERMISSION_TOADDRESSEDITACTIVITY = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private AddressManageActivityPermissionsDispatcher() {
    }

    static void toAddressEditActivityWithCheck(AddressManageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOADDRESSEDITACTIVITY)) {
            target.toAddressEditActivity();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOADDRESSEDITACTIVITY, REQUEST_TOADDRESSEDITACTIVITY);
        }
    }

    static void onRequestPermissionsResult(AddressManageActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOADDRESSEDITACTIVITY:
                // Below target SDK 23 the grant results are not used; the flow stops if the
                // permissions are still missing.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOADDRESSEDITACTIVITY)) {
                    return;
                }
                // True only when every entry in grantResults is granted; a denial leaves the
                // screen as it was.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toAddressEditActivity();
                }
                break;
            default:
                break;
        }
    }
}
