package com.sylanor.utils;

/**
 * 网络请求结果回调接口
 * @param <T> 解析后的bean类型
 */
interface ReqCallBack<T> {

    /**
     * Receives the parsed result of type T when the request succeeds.
     */
    void onReqSuccess(T result);

    void onReqFailed(String errorMsg);
}
