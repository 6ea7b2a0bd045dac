/*
 * Holds a selected user's two ids, display name and logo as an immutable, Serializable value.
 */
package com.sylanor.app.main.im.imaddressbook.bean

import java.io.Serializable

data class ImSelectUserBean(val userId: String,val userImId: String,val userName: String,val userLogo: String) : Serializable
