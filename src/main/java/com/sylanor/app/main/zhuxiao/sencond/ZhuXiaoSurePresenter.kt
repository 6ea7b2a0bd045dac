/*
 * Runs the three network steps of the confirm screen: fetching the RSA key, sending the SMS code
 * and sending the final request. Each method takes an observable from api and builds a listener
 * that forwards the result to the view only while hasView() is true. It then subscribes through
 * RequestBusiness. type is fixed to PROGRESS_SUBSCRIBER, so the ProgressSubscriber branch, which
 * uses the view's context, is the one taken. If no view is attached, nothing is subscribed.
 */
package com.sylanor.app.main.zhuxiao.sencond

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.base.BasePresenter
import com.sylanor.base.SubscriberType
import com.sylanor.network.RequestBusiness
import com.sylanor.network.bean.ZhuXiaoParam
import io.reactivex.Observable

class ZhuXiaoSurePresenter : BasePresenter<IZhuXiaoSureView>() {

    fun getLoginKey() {
        val observable: Observable<BaseResponse<String>> = api.getLoginKey()
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        // onNext passes the raw string on, which may be null or empty; the view decides whether it
        // is usable.
        val listener = object : SubscriberOnNextListener<String>() {
            override fun onNext(t: String?) {
                if (hasView()) {
                    view?.getLoginKeyResult(t)
                }
            }

            // A failed request reaches the view as no key, which asks the user to retry.
            override fun onError(code: Int, e: Throwable?) {
                if (hasView()) {
                    view?.getLoginKeyResult(null)
                }
            }
        }
        when (type) {
            // Without an attached view no request is made at all. context!! throws if the attached
            // view returns a null context.
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val context: Context? = view?.context
                RequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(listener, context!!))
            }
            // Reached only if type is changed. This branch needs no context and does not check
            // hasView before subscribing.
            SubscriberType.CUSTOM_SUBSCRIBER ->
                RequestBusiness.getInstance().toSubscribe(observable, CustomSubscriber(listener))
            else -> {}
        }
    }


    fun getMessageCode(phone: String) {
        val observable: Observable<BaseResponse<Any>>? = api.getMessageCode(phone)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        // This listener adds no onError override, so sendCodeSuccess is called only when onNext
        // arrives.
        val listener = object : SubscriberOnNextListener<Any>() {
            override fun onNext(t: Any?) {
                if (hasView()) {
                    view?.sendCodeSuccess(true)
                }
            }

        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val context: Context? = view?.context
                RequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(listener, context!!))
            }
            SubscriberType.CUSTOM_SUBSCRIBER ->
                RequestBusiness.getInstance().toSubscribe(observable, CustomSubscriber(listener))
            else -> {}
        }
    }

    fun zhuXiao(param: ZhuXiaoParam) {
        // param carries the captcha and phone that ZhuXiaoSureActivity encrypted with RSA.
        val observable: Observable<BaseResponse<Any>>? = api.zhuXiao(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        // The response body is ignored; any onNext is reported to the view as success.
        val listener = object : SubscriberOnNextListener<Any>() {
            override fun onNext(t: Any?) {
                if (hasView()) {
                    view?.zhuXiaoSuccess(true)
                }
            }

        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                val context: Context? = view?.context
                RequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(listener, context!!))
            }
            SubscriberType.CUSTOM_SUBSCRIBER ->
                RequestBusiness.getInstance().toSubscribe(observable, CustomSubscriber(listener))
            else -> {}
        }
    }
}
