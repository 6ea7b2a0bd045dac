/*
 * Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), which the registry does
 * not serve: a result type of OnGetPoiSearchResultListener that this stand-in never produces.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
