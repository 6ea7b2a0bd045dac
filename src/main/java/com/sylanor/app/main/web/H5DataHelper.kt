/*
 * Stores and reads string values for web pages through the shared SharedPreferencesUtils instance;
 * getData returns "" for an unknown key.
 */
package com.sylanor.app.main.web

import com.cg.baseproject.utils.android.SharedPreferencesUtils

/**
 * @ClassName: H5DataHelper
 */
object H5DataHelper {


    @JvmStatic
    fun putData(key: String, value: String?) {
        SharedPreferencesUtils.getInstance().set(key, value)
    }

    @JvmStatic
    fun getData(key: String): String {
        return SharedPreferencesUtils.getInstance().get(key, "") as String
    }

}
