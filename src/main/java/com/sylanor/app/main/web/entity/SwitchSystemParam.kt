/*
 * Carries one nullable sysCode string that defaults to null.
 */
package com.sylanor.app.main.web.entity

data class SwitchSystemParam(var sysCode: String? = null)
