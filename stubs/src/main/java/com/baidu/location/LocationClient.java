/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which the registry does not serve.
 * It asks the platform's LocationManager: each start() reports once, on the main thread, the
 * newest last known position of the enabled providers, converted to the coordinate system of the
 * options. Without the location permission it reports locType 167, without a known position
 * locType 62. Addresses and POIs (vendor servers) are not filled in.
 */
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** No provider knows a position. */
    private static final int LOC_FAILED = 62;
    /** The app may not read the location. */
    private static final int LOC_NOT_ALLOWED = 167;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Reports one result to the listeners after this call returns. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    started = false;
                    deliver(locate());
                }
            }
        });
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private BDLocation locate() {
        if (!allowed(Manifest.permission.ACCESS_FINE_LOCATION) && !allowed(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return failure(LOC_NOT_ALLOWED);
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return failure(LOC_FAILED);
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                if (!option.openGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                    continue;
                }
                // Only the cached last known fix of each provider is read and no new fix is
                // requested, unlike the Baidu SDK, which locates actively.
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return failure(LOC_NOT_ALLOWED);
        }
        return best != null ? fix(best) : failure(LOC_FAILED);
    }

    private boolean allowed(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private BDLocation fix(Location l) {
        BDLocation r = new BDLocation();
        r.locType = LocationManager.GPS_PROVIDER.equals(l.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        double[] p = Coordinates.fromWgs84(l.getLatitude(), l.getLongitude(), option.coorType);
        r.latitude = p[0];
        r.longitude = p[1];
        r.radius = l.hasAccuracy() ? l.getAccuracy() : 0f;
        r.direction = l.hasBearing() ? l.getBearing() : 0f;
        return r;
    }

    private static BDLocation failure(int locType) {
        BDLocation r = new BDLocation();
        r.locType = locType;
        return r;
    }

    private void deliver(BDLocation location) {
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }
}
