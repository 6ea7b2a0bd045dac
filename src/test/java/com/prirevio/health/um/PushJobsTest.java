/*
 * Drives one push message through the message handler that MyApplication sets on PushAgent, then
 * checks the notification posted and what tapping it starts. Title and text come from the message
 * body. The content intent opens SplashActivity with the extra map's entries as string extras.
 * closeScreens destroys activities opened through Backend after the test.
 */
package com.prirevio.health.um;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sylanor.Backend;
import com.sylanor.app.main.activity.SplashActivity;
import com.sylanor.common.MyApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push: a message delivered through the push stand-in to the handlers MyApplication sets
 * (MainScreenTest has the upload of the device token that registration hands back).
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    @Test
    public void aDeliveredMessageShowsANotificationAndItsTapStartsTheAppWithItsExtras() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        UMessage msg = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"安全巡检\",\"text\":\"3号楼待整改\"},\"extra\":{\"code\":\"A17\",\"type\":\"2\"}}"));

        // handleMessage is called directly with the application as context, as on a delivery from
        // the push service.
        PushAgent.getInstance(app).getMessageHandler().handleMessage(app, msg);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("安全巡检", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("3号楼待整改", shown.extras.getString(Notification.EXTRA_TEXT));

        // Sending the PendingIntent acts as the user's tap; idling the main looper lets the
        // activity start be recorded before getNextStartedActivity reads it.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        // Each extra is checked by key, code A17 and type 2, so a renamed key fails here.
        assertEquals("A17", started.getStringExtra("code"));
        assertEquals("2", started.getStringExtra("type"));
    }
}
