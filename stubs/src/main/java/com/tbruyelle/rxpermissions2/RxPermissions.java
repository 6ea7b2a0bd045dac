/*
 * Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions), which the registry
 * does not serve: runtime permissions as RxJava 2 Observables. Permissions already granted are
 * reported at once; the others are asked for through the platform dialog (a headless
 * android.app.Fragment added to the activity), and the user's answers are emitted. Subscribe on the
 * main thread.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String FRAGMENT_TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once if every permission is granted (after asking for the missing ones), else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission per name, in the order given, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        // With no permissions this emits nothing and completes, so request gives true; the library
        // throws IllegalArgumentException instead.
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(p)) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                emitAll(emitter, permissions, missing, null);
                return;
            }
            PermissionFragment fragment = attachFragment();
            fragment.request(missing.toArray(new String[0]), results -> emitAll(emitter, permissions, missing, results));
        });
    }

    /**
     * Private here, while the library's isGranted is public.
     */
    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits the permissions in order: the asked ones (missing) from the user's answers, denied if
     * the request was interrupted; the others as already granted.
     */
    private void emitAll(ObservableEmitter<Permission> emitter, String[] permissions, List<String> missing,
                         List<Permission> results) {
        for (String name : permissions) {
            Permission answer = null;
            if (results != null) {
                for (Permission r : results) {
                    if (r.name.equals(name)) {
                        answer = r;
                        break;
                    }
                }
            }
            if (answer == null) {
                answer = new Permission(name, !missing.contains(name), false);
            }
            emitter.onNext(answer);
        }
        emitter.onComplete();
    }

    @SuppressWarnings("deprecation")
    private PermissionFragment attachFragment() {
        FragmentManager fm = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment;
    }
}
