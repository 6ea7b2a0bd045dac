/*
 * Pairs an image URL with a user ID; both default to null.
 */
package com.solvitec.hs.zhgd.network.bean

data class FaceCollectionParam(
    var imgUrl: String? = null,
    var userId: String? = null
)
