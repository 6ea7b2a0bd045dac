/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: the HTTP method of a download.
 */
package com.hjq.http.model;

public enum HttpMethod {
    GET
}
