package com.hl.utils

/**
 * Hides the middle of a phone number: 13812345678 becomes 138****5678. Numbers shorter than
 * eight digits come back unchanged.
 */
fun coverPhoneNo(phone: String): String {
    if (phone.length < 8) {
        return phone
    }
    // Always four stars, whatever the length: 12345678 becomes 123****5678.
    return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
}
