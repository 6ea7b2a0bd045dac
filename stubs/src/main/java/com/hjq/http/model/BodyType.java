/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: how request parameters are sent.
 */
package com.hjq.http.model;

public enum BodyType {
    /** As a form: url-encoded, or multipart when a parameter is a file. */
    FORM
}
