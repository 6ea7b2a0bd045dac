/*
 * Carries one nullable refreshToken string, null by default, as the only field.
 */
package com.sylanor.app.main.web.entity

data class RefreshTokenReqParam(var refreshToken: String? = null)
