@file:JvmName("RSAUtil")

package com.sylanor.utils

import android.util.Base64
import com.blankj.utilcode.util.EncryptUtils

/**
 * Encrypts with the backend's RSA-2048 public key (Base64 X.509, from getLoginKey), PKCS#1 padding, the
 * result in Base64, as the login, password and account requests send their secrets.
 */
fun String.encodeToRSA(publicKey: String?): String {
    val key = Base64.decode(publicKey ?: "", Base64.NO_WRAP)
    return EncryptUtils.encryptRSA2Base64(toByteArray(), key, 2048, "RSA/ECB/PKCS1Padding")?.let { String(it) } ?: ""
}

@JvmName("encodeStringToRSA")
fun encodeToRSA(data: String?, publicKey: String?): String = (data ?: "").encodeToRSA(publicKey)
