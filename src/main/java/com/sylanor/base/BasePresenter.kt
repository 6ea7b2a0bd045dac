/*
 * Base for presenters. It holds a nullable view reference, which attachView sets and detachView
 * clears, and sends network requests through the RequestBusiness singleton. hasView decides
 * whether that view is still usable. In the dialog mode, commonSubscribe and request check hasView
 * first, so a request made after detachView, or after the Activity is destroyed, is silently never
 * sent.
 */
package com.sylanor.base

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cg.baseproject.base.BaseView
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.sylanor.network.RequestApiInterface
import com.sylanor.network.RequestBusiness
import io.reactivex.Observable

/**
 * desc:实现 P 层基类
 */
abstract class BasePresenter<T : BaseView?> {

    /**
     * Simple name of the concrete subclass at runtime, not of BasePresenter.
     */
    val TAG: String = this.javaClass.simpleName

    //View
    var view: T? = null
        /**
         * Only attachView and detachView can change the view.
         */
        private set

    //api
    protected var api: RequestApiInterface = RequestBusiness.getInstance().api

    /**
     * 绑定操作的View
     */
    fun attachView(view: T) {
        this.view = view
    }

    /**
     * 解绑 view
     */
    open fun detachView() {
        view = null
    }

    /**
     * 判断 view 存不存在
     * 如果 view 为 fragment 且 detach，则 view 也视为不存在
     */
    fun hasView(): Boolean {
        if (view != null) {
            // An Activity counts only until it is destroyed, so one that is finishing but not yet
            // destroyed still passes.
            if (view is Activity) {
                if (!(view as Activity).isDestroyed) return true
            } else if (view is Fragment) {
                // A Fragment needs to be not detached and to have a non-null context, so one not
                // yet attached also fails.
                if (!(view as Fragment).isDetached && (view as Fragment).context != null) return true
            } else if (view != null) {
                // Any other non-null view is treated as alive, with no lifecycle check.
                return true
            }
        }
        return false
    }

    /**
     * 接口请求
     */
    fun <T> Observable<BaseResponse<T>>.commonSubscribe(subscriberType: SubscriberType, subscriberOnNextListener: SubscriberOnNextListener<T>) {
        when (subscriberType) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                //有弹窗的接口
                if (hasView()) {
                    // With no view, the request is never subscribed, so the listener gets neither
                    // data nor an error.
                    RequestBusiness.getInstance().toSubscribe(this, ProgressSubscriber(subscriberOnNextListener, view?.context!!))
                }

            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                //没有弹窗的接口
                RequestBusiness.getInstance().toSubscribe(this, CustomSubscriber(subscriberOnNextListener))
            }
            else -> {
            }
        }
    }

    /**
     * Runs block on the view while there is one.
     */
    fun hasView(block: T.() -> Unit) {
        if (hasView()) {
            // Runs block with the view as receiver; nothing happens when hasView is false.
            view?.block()
        }
    }

    /**
     * Sends a request: with a loading dialog on the view (PROGRESS_SUBSCRIBER, dropped when the view
     * is gone) or without one (CUSTOM_SUBSCRIBER); the listener gets the reply's data or its error.
     */
    @Suppress("UNCHECKED_CAST")
    fun request(
        observable: Observable<*>?,
        type: SubscriberType = SubscriberType.PROGRESS_SUBSCRIBER,
        listener: SubscriberOnNextListener<*>
    ) {
        // A null observable is ignored without notifying the listener.
        observable ?: return
        // The cast is unchecked, so the listener's declared type is not compared with the
        // observable's items.
        val onNext = listener as SubscriberOnNextListener<Any?>
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                RequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(onNext, view?.context))
            }
            SubscriberType.CUSTOM_SUBSCRIBER ->
                RequestBusiness.getInstance().toSubscribe(observable, CustomSubscriber(onNext))
        }
    }

    /**
     * doRequest and toSubscribe are fixed to the dialog variant, while add, launch and subscribe
     * pass the caller's type.
     */
    fun doRequest(observable: Observable<*>?, listener: SubscriberOnNextListener<*>) =
        request(observable, SubscriberType.PROGRESS_SUBSCRIBER, listener)

    fun add(
        observable: Observable<*>?, listener: SubscriberOnNextListener<*>,
        type: SubscriberType = SubscriberType.PROGRESS_SUBSCRIBER
    ) = request(observable, type, listener)

    fun toSubscribe(observable: Observable<*>?, listener: SubscriberOnNextListener<*>) =
        request(observable, SubscriberType.PROGRESS_SUBSCRIBER, listener)

    fun launch(observable: Observable<*>?, type: SubscriberType, listener: SubscriberOnNextListener<*>) =
        request(observable, type, listener)

    fun subscribe(observable: Observable<*>?, type: SubscriberType, listener: SubscriberOnNextListener<*>) =
        request(observable, type, listener)
}
