/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), which the registry does not serve: how the
 * location layer draws the user's position.
 */
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {
    public enum LocationMode {
        /** The map does not follow the position. */
        NORMAL
    }

    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
