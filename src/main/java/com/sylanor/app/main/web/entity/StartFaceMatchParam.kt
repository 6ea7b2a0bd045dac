/*
 * Carries one nullable faceUrl string that is null by default, with no other fields.
 */
package com.sylanor.app.main.web.entity

data class StartFaceMatchParam(var faceUrl: String? = null)
