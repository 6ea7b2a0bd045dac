/*
 * Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), which the registry does
 * not serve: one point of interest in a search result.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
