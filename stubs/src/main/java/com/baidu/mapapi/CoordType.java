/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi), which the registry does not serve: the
 * coordinate systems the app selects.
 */
package com.baidu.mapapi;

/**
 * Only BD09LL here; the Baidu SDK also has GCJ02.
 */
public enum CoordType {
    /** Baidu's own latitude/longitude system. */
    BD09LL
}
