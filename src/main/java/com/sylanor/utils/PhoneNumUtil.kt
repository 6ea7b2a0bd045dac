package com.sylanor.utils

/**
 * Mainland mobile numbers: 11 digits starting with 13 to 19.
 */
object PhoneNumUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    @JvmStatic
    fun isMobileNO(phone: String?): Boolean = phone != null && MOBILE.matches(phone)
}
