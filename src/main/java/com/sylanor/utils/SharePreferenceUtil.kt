package com.sylanor.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings file (agreement accepted, login options, version check flag).
 */
@JvmOverloads
fun Context.sharedPreferences(name: String = packageName + "_settings"): SharedPreferences =
    getSharedPreferences(name, Context.MODE_PRIVATE)
