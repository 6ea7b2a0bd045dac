/*
 * Holds location fields taken from the page, which reset returns to their constructor defaults.
 */
package com.sylanor.app.main.web.entity

/**
 * Des:h5传入的定位数据
 */
data class H5LocationInfo(
    /**经度**/
    var longitude: String? = null,
    /**纬度**/
    var latitude: String? = null,
    /**位置名称**/
    var name: String? = null,
    /**详细地址**/
    var suggestion: String? = null,
    /**是否为模拟位置**/
    var isVirtualPositioning: Int = 0,
    /**消息信息**/
    var message: String? = null,
) {
    /**
     * Clears the instance in place so it can hold a new location without being recreated.
     */
    fun reset() {
        this.longitude = null
        this.latitude = null
        this.name = null
        this.suggestion = null
        // Goes back to 0, not null, since this field is a non-null Int.
        this.isVirtualPositioning = 0
        this.message = null
    }
}
