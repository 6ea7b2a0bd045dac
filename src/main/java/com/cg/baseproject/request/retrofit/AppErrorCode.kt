package com.cg.baseproject.request.retrofit

/**
 * 错误码
 */
object  AppErrorCode {

    /**
     * APP代码错误
     */
    const val NORMAL = 1001
    /**
     * 成功
     */
    const val SUCCESS = 3001
    /**
     * 错误
     */
    const val ERROR = 3002
    /**
     * 未登录
     */
    const val LOGOUT = 3004
    /**
     * 无权限
     */
    const val NOAUTHORIZE = 3005
    /**
     * 刷新token
     */
    const val REFRESH_TOKEN = 3006

    /**
     * 网络错误
     */
    const val NET_BAD = 3007

    /**
     * io读写异常
     */
    const val IO_Exception = 3008
}
