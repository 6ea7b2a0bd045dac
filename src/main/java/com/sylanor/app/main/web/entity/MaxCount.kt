/*
 * Wraps a single nullable maximagescount string, kept as text and null by default.
 */
package com.sylanor.app.main.web.entity

data class MaxCount(val maximagescount: String? = null)
