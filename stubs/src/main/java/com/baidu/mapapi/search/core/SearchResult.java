/*
 * Stand-in for the Baidu Map SDK search module (com.baidu.mapapi.search), which the registry does
 * not serve: the outcome shared by all search results.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;

    public SearchResult() {
    }

    protected SearchResult(ERRORNO error) {
        this.error = error;
    }
}
