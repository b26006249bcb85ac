/*
 * Gates the move to AddressEditActivity behind the two location permissions.
 * toAddressEditWithCheck opens the editor at once if both are held and asks for them otherwise.
 * The activity forwards its permission result to onRequestPermissionsResult, which opens the
 * editor once they are granted.
 */
package com.test.momibox.ui.box.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class AllBoxDetailActivityPermissionsDispatcher {
    /**
     * Request code that links the permission prompt to its result in onRequestPermissionsResult.
     */
    private static final int REQUEST_TOADDRESSEDITACTIVITY = 1;

    private static final String[] PERMISSION_TOADDRESSEDITACTIVITY = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private AllBoxDetailActivityPermissionsDispatcher() {
    }

    static void toAddressEditActivityWithCheck(AllBoxDetailActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOADDRESSEDITACTIVITY)) {
            target.toAddressEditActivity();
        } else {
            // The editor is not opened here; it opens later, from onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_TOADDRESSEDITACTIVITY, REQUEST_TOADDRESSEDITACTIVITY);
        }
    }

    static void onRequestPermissionsResult(AllBoxDetailActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOADDRESSEDITACTIVITY:
                // For target SDK below 23, the current permission state decides: if the
                // permissions are still missing, the editor is not opened, whatever grantResults
                // holds.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOADDRESSEDITACTIVITY)) {
                    return;
                }
                // The editor opens only when PermissionUtils accepts grantResults; a denial does
                // nothing.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toAddressEditActivity();
                }
                break;
            default:
                break;
        }
    }
}
