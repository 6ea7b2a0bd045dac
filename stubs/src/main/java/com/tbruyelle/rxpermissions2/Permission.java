/*
 * Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions), which the registry
 * does not serve: the outcome of one permission request.
 */
package com.tbruyelle.rxpermissions2;

/**
 * No equals override here, unlike the library's Permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the user denied it and may still be asked again with an explanation. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
