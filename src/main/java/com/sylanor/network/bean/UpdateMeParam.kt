/*
 * Holds birthday, idCard, nation, sex and userName; sex is an Int, the others are strings, and all
 * are nullable.
 */
package com.sylanor.network.bean

data class UpdateMeParam(
    var birthday: String?=null,
    var idCard: String?=null,
    var nation: String?=null,
    var sex: Int?=null,
    var userName: String?=null
)
