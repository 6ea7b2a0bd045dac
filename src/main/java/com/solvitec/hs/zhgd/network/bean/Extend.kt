/*
 * Optional QR code type holder, nested as the extend field of QrcodeParam.
 */
package com.solvitec.hs.zhgd.network.bean

data class Extend(
    var qrCodeType: String? = null
)
