/*
 * Holds address, camera id, credentials and recording flag, with each field exposed to Java as a
 * plain field through JvmField.
 */
package com.sylanor.app.main.web.entity

data class H5IvmsEntity(
    /**安防服务地址**/
    @JvmField var address: String? = null,
    /**设备ID**/
    @JvmField var cameraid: String? = null,
    /**是否录像 0不录 1录**/
    @JvmField var videotape: String? = "0",
    /**设备接入用户名**/
    @JvmField var username: String? = null,
    /**设备接入密码**/
    @JvmField var password: String? = null
) {
    /**
     * Only "1" counts as recording; null, "0" or other values return false.
     */
    fun isVideoRecord(): Boolean = videotape == "1"
}
