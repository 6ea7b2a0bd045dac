/*
 * Checks API responses on an RxJava stream and hands the results to subscribers. Subclasses supply
 * getAPI. toSubscribe applies handleResult, which passes a response's data on only when its code
 * equals ApiEvent.SUCCESS; any other code posts an event on the default EventBus and fails the
 * stream with an ApiException. toSubscribeObject passes items through unchanged.
 */
package com.cg.baseproject.request.retrofit;

import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.exception.ApiException;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseRequestBusiness {

    public abstract Object getAPI();

    public void toSubscribe(Observable observable, ProgressSubscriber subscriber) {
        observable.compose(BaseRequestBusiness.handleResult()).subscribeWith(subscriber);
    }

    public void toSubscribe(Observable observable, CustomSubscriber subscriber) {
        observable.compose(BaseRequestBusiness.handleResult()).subscribeWith(subscriber);
    }

    /**
     * Items are not unwrapped from BaseResponse here, so no result code is checked.
     */
    public void toSubscribeObject(Observable observable, CustomSubscriber subscriber) {
        observable.compose(BaseRequestBusiness.handleObjectResult()).subscribeWith(subscriber);
    }

    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {   //compose简化线程
        return upstream -> upstream.flatMap(result -> {
            if (result.code == ApiEvent.SUCCESS.getCode()) {
                return createData(result.getData());
            } else {
                // The event is posted before the error is emitted, so EventBus listeners get the
                // code whether or not the subscriber handles onError.
                EventBus.getDefault().post(ApiEventKt.createApiCodeByCode(result.code));
                return Observable.error(new ApiException(result.code, StringUtils.nullToEmpty(result.msg)));
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both transformers subscribe and unsubscribe on the io scheduler and deliver to the
     * subscriber on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> handleObjectResult() {
        return upstream -> upstream.flatMap(result -> createData(result))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits one value and then completes; in RxJava 2 a null value becomes a NullPointerException
     * error instead.
     */
    private static <T> Observable<T> createData(T t) {
        return Observable.create(emitter -> {
            emitter.onNext(t);
            emitter.onComplete();
        });
    }

    public interface BaseRequestBusinessHolder{
        void getAPI();
    }

}
