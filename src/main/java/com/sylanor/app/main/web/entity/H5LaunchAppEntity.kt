package com.sylanor.app.main.web.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Des:h5传入的启动应用信息
 */
@Parcelize
data class H5LaunchAppEntity(
    /**包名**/
    var packageName: String? = "",
    /**启动应用页 className**/
    var activityClassName: String? = null,
    /**应用下载地址**/
    var appDownloadUrl: String? = null,
) : Parcelable
