/*
 * Wraps response observables so the work runs on the io scheduler and results arrive on the
 * Android main thread. The toSubscribe overloads cast the observable, compose it with handleResult
 * and subscribe the given subscriber. handleResult unwraps data on a success code, and otherwise
 * posts an ApiEvent and fails the stream.
 */
package com.cg.baseproject.request.retrofit

import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.exception.ApiException
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * transform entity  to observable
 */
class ObservableHandler {

   /**
    * result!! throws on a null response inside flatMap, so the subscriber receives it as an error.
    */
   private fun <T>  handleResult(): ObservableTransformer<BaseResponse<T>?, T> {
        return ObservableTransformer { tObservable ->
            tObservable.flatMap { result ->
                if (result!!.code == ApiEvent.SUCCESS.code) {
                    createData<T>(result.data)
                } else {
                    // Any other code is broadcast to EventBus before the error is raised; e.g.
                    // 3004 posts LOGOUT, and an unlisted code posts UNKNOWN.
                    EventBus.getDefault().post(createApiCodeByCode(result.code))
                    Observable.error(
                        ApiException(
                            result.code,
                            result.msg
                        )
                    )
                }
            }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
    /**
     * Passes each item through unchanged with no code check, adding only the same thread switching
     * as handleResult.
     */
    fun <T>  handleObjectResult(): ObservableTransformer<T, T> {
        return ObservableTransformer { tObservable ->
            tObservable.flatMap { result ->
                createData<T>(result)
            } .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

   private fun <T> createData(data: T): Observable<T> {
        return Observable.create { e: ObservableEmitter<T> ->
            e.onNext(data)
            e.onComplete()
        }
    }


   /**
    * The unchecked cast only drops the variance of the type; a null observable makes the call do
    * nothing.
    */
   @Suppress("UNCHECKED_CAST")
   fun <T> toSubscribe(ob: Observable<out BaseResponse<out T>?>?, subscriber: ProgressSubscriber<T>) {
        (ob as Observable<BaseResponse<T>?>?)?.compose(handleResult<T>())
            ?.subscribeWith(subscriber)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toSubscribe(ob: Observable<out BaseResponse<out T>?>?, subscriber: CustomSubscriber<T>) {
        (ob as Observable<BaseResponse<T>?>?)?.compose(handleResult<T>())
            ?.subscribeWith(subscriber)
    }

    /**
     * Treats the whole body as Any and skips the success-code check, so no ApiEvent is posted.
     */
    @Suppress("UNCHECKED_CAST")
    fun  toSubscribeObject(ob: Observable<out BaseResponse<Any>?>, subscriber: CustomSubscriber<Any>) {
        (ob as Observable<Any>).compose(handleObjectResult<Any>())
            .subscribeWith(subscriber)
    }
}
