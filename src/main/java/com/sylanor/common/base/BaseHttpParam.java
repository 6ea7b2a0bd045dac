/*
 * Wraps a request payload of type T together with the stored user token and the creation time in
 * milliseconds, both captured when the constructor runs.
 */
package com.sylanor.common.base;

import com.cg.baseproject.manager.UserMgr;

public class BaseHttpParam<T> {

    /**
     * token : {{token}}
     * data : {"busProjectId":"111"}
     */
    private String token;
    /**
     * 当前时间戳
     */
    private long currentTime;
    /**
     * 签名
     */
    private String sign;
    public T data;

    public BaseHttpParam(T data) {
        token = UserMgr.getInstance().getToken();
        currentTime = System.currentTimeMillis();
        this.data = data;
    }
}
