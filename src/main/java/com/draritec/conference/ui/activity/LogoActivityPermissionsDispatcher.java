/*
 * Steers LogoActivity's request for storage, camera, microphone, contacts and phone-call
 * permissions to one of three outcomes. requestPermissionsWithPermissionCheck runs the activity's
 * requestPermissions at once when all are granted, gives it a rationale request to answer, or asks
 * the system directly with request code 0. The activity must forward the system's answer for that
 * code to onRequestPermissionsResult, which calls back with success, refusal or never-ask.
 */
package com.draritec.conference.ui.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class LogoActivityPermissionsDispatcher {
    private static final String[] PERMISSION_REQUESTPERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"};
    private static final int REQUEST_REQUESTPERMISSIONS = 0;

    private static final class LogoActivityRequestPermissionsPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale prompt does not keep a finished activity alive; once
         * it is collected, proceed and cancel do nothing.
         */
        private final WeakReference<LogoActivity> weakTarget;

        private LogoActivityRequestPermissionsPermissionRequest(LogoActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            LogoActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, LogoActivityPermissionsDispatcher.PERMISSION_REQUESTPERMISSIONS, 0);
            }
        }

        @Override
        public void cancel() {
            LogoActivity target = this.weakTarget.get();
            if (target != null) {
                target.onPermissionRefused();
            }
        }
    }

    private LogoActivityPermissionsDispatcher() {
    }

    static void requestPermissionsWithPermissionCheck(LogoActivity target) {
        // True only when every listed permission is already granted.
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSIONS)) {
            target.requestPermissions();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
            target.showShowRationaleForPermission(new LogoActivityRequestPermissionsPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, 0);
        }
    }

    static void onRequestPermissionsResult(LogoActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestPermissions();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
                    target.onPermissionRefused();
                } else {
                    target.showNeverAskForPermission();
                }
            // Results for any other request code are ignored.
            default:
        }
    }
}
