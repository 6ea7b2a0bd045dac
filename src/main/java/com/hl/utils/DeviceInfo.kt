/*
 * Pairs lowercase manufacturer keys with display brand names for five phone makers.
 */
package com.hl.utils

enum class DeviceInfo(val manufacturer: String, val brandName: String) {
    HUA_WEI("huawei", "华为"),
    VIVO("vivo", "VIVO"),
    OPPO("oppo", "OPPO"),
    XIAO_MI("xiaomi", "小米"),
    SAMSUNG("samsung", "三星");
}
