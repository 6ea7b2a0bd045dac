package com.sylanor.base

/**
 * desc:接口请求类型
 */
enum class SubscriberType {
    /**
     * Callers of commonSubscribe must have a live view for this type or the request is dropped.
     */
    PROGRESS_SUBSCRIBER,//有开始结束弹窗
    CUSTOM_SUBSCRIBER//无
}
