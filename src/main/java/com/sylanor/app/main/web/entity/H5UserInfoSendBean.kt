/*
 * Bundles token, user id, name, mobile and eid as nullable strings that each default to empty.
 */
package com.sylanor.app.main.web.entity

data class H5UserInfoSendBean(var tokenId: String?="",
                              var userId: String?="",
                              var userName: String?="",
                              var mobile:  String?="",
                              var eid:  String?=""
)
