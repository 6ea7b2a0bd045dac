/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which the registry does not serve: a
 * location fix or a failure code. Address fields come from the vendor's servers and stay null here.
 */
package com.baidu.location;

public class BDLocation {
    /** A fix from the GPS provider. */
    public static final int TypeGpsLocation = 61;
    /** An offline fix. */
    public static final int TypeOffLineLocation = 66;
    /** A fix from the network provider. */
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    float radius;
    float direction;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Bearing in degrees. */
    public float getDirection() {
        return direction;
    }

    public String getAddrStr() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }

    @Override
    public String toString() {
        return "BDLocation{locType=" + locType + ", latitude=" + latitude + ", longitude=" + longitude
                + ", radius=" + radius + "}";
    }
}
