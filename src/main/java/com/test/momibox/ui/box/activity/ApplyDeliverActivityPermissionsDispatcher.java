/*
 * Lets the activity open its address editor only when coarse and fine location permissions are
 * held. toMapViewActivityWithCheck opens it at once when both are held, otherwise it requests them
 * under code 0. The activity forwards the permission result here, and the editor opens only if
 * every requested permission was granted.
 */
package com.test.momibox.ui.box.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ApplyDeliverActivityPermissionsDispatcher {
    private static final int REQUEST_TOMAPVIEWACTIVITY = 0;

    private static final String[] PERMISSION_TOMAPVIEWACTIVITY = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    private ApplyDeliverActivityPermissionsDispatcher() {
    }

    static void toMapViewActivityWithCheck(ApplyDeliverActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_TOMAPVIEWACTIVITY)) {
            target.toMapViewActivity();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_TOMAPVIEWACTIVITY, REQUEST_TOMAPVIEWACTIVITY);
        }
    }

    static void onRequestPermissionsResult(ApplyDeliverActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_TOMAPVIEWACTIVITY:
                // With a target SDK below 23, permissions are granted at install time, so if they
                // are still not held the result is ignored and the editor is not opened.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_TOMAPVIEWACTIVITY)) {
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.toMapViewActivity();
                }
                break;
            default:
                break;
        }
    }
}
