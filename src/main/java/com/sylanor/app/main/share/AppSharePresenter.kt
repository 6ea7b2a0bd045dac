/*
 * Requests the app-download QR code and passes the result string to the view on success.
 */
package com.sylanor.app.main.share

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.solvitec.hs.zhgd.network.bean.QrcodeParam

class AppSharePresenter : BasePresenter<IAppShareView>() {
    /**
     * Applies block to a new QrcodeParam, so the caller sets the request fields before the request
     * is built.
     */
    fun getAppDownQrcode(block: (QrcodeParam) -> Unit) {
        subscribe(
            api.getAppDownQrcode(QrcodeParam().apply(block)),
            SubscriberType.CUSTOM_SUBSCRIBER,
            object : SubscriberOnNextListener<String>() {
                override fun onNext(qrCodeBase64: String) {
                    view?.getAppDownQrcodeSuccess(qrCodeBase64)
                }
            }
        )
    }
}
