/*
 * Holds shared-preference key names for agreement consent; each key's value equals its own
 * constant name.
 */
package com.sylanor.app.main

object Constants {

    /**
     * 是否同意协议
     */
    const val SP_IS_AGREE_AGREEMENT_KEY = "SP_IS_AGREE_AGREEMENT_KEY"

    /**
     * 登录页是否勾选同意协议
     */
    const val SP_LOGIN_AGREE_IS_CHECK_KEY = "SP_LOGIN_AGREE_IS_CHECK_KEY"

}
