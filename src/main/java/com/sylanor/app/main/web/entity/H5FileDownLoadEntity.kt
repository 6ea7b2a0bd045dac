package com.sylanor.app.main.web.entity

/**
 *    desc   :文件下载参数
 *
 */
data class H5FileDownLoadEntity(
    var downLoadUrl: String
)
