/*
 * Stand-in for the EasyHttp library (com.github.getActivity:EasyHttp), which the registry does
 * not serve: lets a request description choose its own OkHttpClient.
 */
package com.hjq.http.config;

import okhttp3.OkHttpClient;

public interface IRequestClient {
    OkHttpClient getOkHttpClient();
}
