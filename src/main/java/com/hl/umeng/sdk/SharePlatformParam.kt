package com.hl.umeng.sdk

import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Holds a share's text, link, cover and platforms; strings default empty, platforms to WEIXIN.
 */
data class SharePlatformParam(
    var title: String = "",
    var description: String = "",
    var link: String = "",
    var coverUrl: String = "",
    var platform: SHARE_MEDIA = SHARE_MEDIA.WEIXIN,
    var sharePlatforms: List<SHARE_MEDIA> = listOf(SHARE_MEDIA.WEIXIN)
)
