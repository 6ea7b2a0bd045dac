/*
 * Pairs each numeric response code with a constant and a short description, and maps a raw code
 * back to its constant.
 */
package com.cg.baseproject.request.retrofit

/**
 * API status codes such as BUSY_LINE and so on
 */
enum class ApiEvent(val code: Int, val desc: String) {
    NORMAL(1001, "APP代码错误"),
    SUCCESS(3001, "成功"),
    ERROR(3002, "错误"),
    LOGOUT(3004, "未登录"),
    REFRESH_TOKEN(3006, "token刷新"),
    NO_AUTHORIZE(3005, "无权限"),
    NET_BAD(3007, "网络错误"),
    IO_Exception(3008, "io读写异常"),
    BUSY_LINE(3031, "占线"),
    UNKNOWN(-1, "未知")
}
/**
 * Scans every constant in order; a code matching none, such as 200, yields UNKNOWN.
 */
fun createApiCodeByCode(code: Int): ApiEvent {
    for (e in ApiEvent.values()) {
        if (e.code == code) {
            return e
        }
    }
    return ApiEvent.UNKNOWN
}
