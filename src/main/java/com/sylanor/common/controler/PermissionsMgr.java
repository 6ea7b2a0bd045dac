/*
 * Requests runtime permissions through RxPermissions and routes each result to an
 * OnPermissionsListener. In that listener, refuse is abstract, while accept and refuseAndNotNotify
 * default to doing nothing. getInstance is synchronized and builds a PermissionsMgr when mgr is
 * null. requestPermissions keeps no state, so any instance behaves the same.
 */
package com.sylanor.common.controler;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionsMgr {
    private static PermissionsMgr mgr;

    private PermissionsMgr() {
    }

    /**
     * Synchronized so concurrent callers check mgr one at a time.
     */
    public static synchronized PermissionsMgr getInstance() {
        if (mgr == null) {
            return new PermissionsMgr();
        }
        return mgr;
    }

    /**
     * Each permission is reported on its own; granted ones reach the listener's accept, denied ones
     * reach refuse, or refuseAndNotNotify when the user asked not to be prompted again.
     */
    public void requestPermissions(FragmentActivity context, OnPermissionsListener listener, String... permissions) {
        // requestEach emits one Permission per requested name, so the consumer runs once for each
        // permission. With a null listener every result is a no-op.
        new RxPermissions(context).requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            if (listener != null) {
                                listener.accept(permission);
                            }
                        } else if (!permission.granted) {
                            // The rationale flag decides which refusal callback is used.
                            boolean shouldShowRequestPermissionRationale = permission.shouldShowRequestPermissionRationale;
                            if (listener != null) {
                                if (shouldShowRequestPermissionRationale) {
                                    listener.refuse();
                                } else {
                                    listener.refuseAndNotNotify();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Subclasses must implement refuse; override accept or refuseAndNotNotify only when those
     * outcomes need handling.
     */
    public abstract static class OnPermissionsListener {

        public void accept(Permission permission) {
        }

        public abstract void refuse();

        public void refuseAndNotNotify() {
        }
    }
}
