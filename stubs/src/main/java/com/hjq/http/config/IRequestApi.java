/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: a request description. Its path is appended to the server address; its non-static
 * fields become the request parameters.
 */
package com.hjq.http.config;

public interface IRequestApi {
    String getApi();
}
