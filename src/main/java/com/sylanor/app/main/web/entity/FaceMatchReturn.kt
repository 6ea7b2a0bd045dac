/*
 * Holds one nullable score string, which stays null until a value is assigned.
 */
package com.sylanor.app.main.web.entity

data class FaceMatchReturn(
    var score: String? = null
)
