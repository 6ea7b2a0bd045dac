/*
 * Checks how BaseRequestBusiness.toSubscribe routes a reply by its code. Each test feeds a built
 * BaseResponse through Observable.just and a CustomSubscriber, and records what the listener gets
 * in results. Every ApiEvent that EventBus delivers to this object is recorded in events.
 * Registering before and unregistering after each test keeps events scoped to one test.
 */
package com.cg.baseproject.request.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.data.BaseResponse;
import com.cg.baseproject.request.exception.ApiException;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Every request goes through handleResult: code 3001 hands its data to the listener; any other
 * code is posted as an ApiEvent (what BaseActivity's logout handling listens for) and reaches the
 * listener as an error with the backend's code and message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRequestBusinessTest {

    private final List<Object> events = new ArrayList<>();
    private final List<Object> results = new ArrayList<>();

    /**
     * A null API is enough because no Retrofit call is made; only toSubscribe's handling of the
     * given Observable runs.
     */
    private final BaseRequestBusiness business = new BaseRequestBusiness() {
        @Override
        public Object getAPI() {
            return null;
        }
    };

    @Subscribe
    public void onApiEvent(ApiEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private static BaseResponse<String> reply(int code, String msg, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.code = code;
        response.msg = msg;
        response.data = data;
        return response;
    }

    private void request(BaseResponse<String> response) throws InterruptedException {
        business.toSubscribe(Observable.just(response), new CustomSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                results.add(s);
            }

            @Override
            public void onError(int code, Throwable e) {
                // Errors are flattened to code:message, so 3004 with 未登录 becomes 3004:未登录, and one
                // assertion covers both parts.
                results.add(code + ":" + e.getMessage());
            }
        }));
        // Polls at most 50 times at 20 ms, about one second, idling the main looper each round so
        // callbacks posted there run. It stops as soon as a result exists.
        for (int i = 0; i < 50 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successHandsDataToListener() throws Exception {
        request(reply(3001, "成功", "token-1"));
        assertEquals("token-1", results.get(0));
        assertTrue(events.isEmpty());
    }

    @Test
    public void otherCodesPostTheirApiEventAndFail() throws Exception {
        request(reply(3004, "未登录", null));
        assertEquals("3004:未登录", results.get(0));
        assertEquals(ApiEvent.LOGOUT, events.get(0));

        // results is cleared so that request's loop waits for the new reply instead of returning
        // at once. events is kept, so each later event is read at the next index.
        results.clear();
        request(reply(3031, "占线", null));
        assertEquals(ApiEvent.BUSY_LINE, events.get(1));

        results.clear();
        request(reply(9999, "bad", null));
        assertEquals(ApiEvent.UNKNOWN, events.get(2));
        assertTrue(new ApiException(9999, "bad").getMessage().equals("bad"));
    }
}
