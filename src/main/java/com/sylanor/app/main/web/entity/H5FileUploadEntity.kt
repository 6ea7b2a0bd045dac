/*
 * Describes an upload request and derives a maximum count from nested item properties.
 */
package com.sylanor.app.main.web.entity

data class H5FileUploadEntity(
    val filetype: String? = null,
    val itemproperty: Itemproperty? = null,
    var uploaditem: MutableList<Int>? = null,
    val uploadurl: String? = null,//上传文件服务器地址
) {
    // 未配置或无法解析时默认 9
    val maxCount: Int
        get() {
            // A null at any step, or text such as "abc" that is not an integer, yields 9.
            return itemproperty?.maxCount?.maximagescount?.toIntOrNull() ?: 9
        }
}
