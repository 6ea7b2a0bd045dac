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
     * getInstance never stores the new object in mgr, so each call returns a fresh instance while
     * mgr is null.
     */
    public static synchronized PermissionsMgr getInstance() {
        if (mgr == null) {
            return new PermissionsMgr();
        }
        return mgr;
    }

    /**
     * Each permission is reported on its own; only granted ones reach the listener's accept, and
     * refuse or refuseAndNotNotify are never called here.
     */
    public void requestPermissions(FragmentActivity context, OnPermissionsListener listener, String... permissions) {
        new RxPermissions(context).requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            if (listener != null) {
                                listener.accept(permission);
                            }
                        } else if (!permission.granted) {
                            // The rationale flag is read into a local and not used further.
                            boolean shouldShowRequestPermissionRationale = permission.shouldShowRequestPermissionRationale;
                        }
                    }
                });
    }

    /**
     * accept and refuseAndNotNotify default to doing nothing, so subclasses only have to implement
     * refuse.
     */
    public abstract static class OnPermissionsListener {

        public void accept(Permission permission) {
        }

        public abstract void refuse();

        public void refuseAndNotNotify() {
        }
    }
}
