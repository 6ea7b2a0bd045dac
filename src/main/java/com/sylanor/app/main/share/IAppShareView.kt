/*
 * Defines the callback that receives the QR code string for display.
 */
package com.sylanor.app.main.share

import com.cg.baseproject.base.BaseView

interface IAppShareView : BaseView {
    fun getAppDownQrcodeSuccess(qrCodeBase64: String)
}
