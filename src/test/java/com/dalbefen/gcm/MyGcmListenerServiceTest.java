/*
 * Starts MyGcmListenerService under Robolectric with a GCM receive Intent and finds the posted
 * notification by its text in the NotificationManager shadow. It then fires the notification's
 * PendingIntent and checks that MainActivity starts with the open-TV command and the push's
 * ddspid. Notifications from earlier pushes stay posted, so each one is looked up by its message.
 */
package com.dalbefen.gcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dalbefen.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyGcmListenerServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void push(String message, String ddspid) {
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "/topics/tv").putExtra("message", message).putExtra("ddspid", ddspid);
        // create() and then startCommand(0, 1) run onStartCommand once with start id 1, so the
        // push is handled before push returns.
        Robolectric.buildService(MyGcmListenerService.class, gcm).create().startCommand(0, 1);
    }

    private Notification posted(String message) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (message.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                return n;
            }
        }
        throw new AssertionError("no notification for " + message);
    }

    private void assertOpensMainActivity(Notification n, String ddspid) throws Exception {
        // Robolectric records the activity start that send() causes instead of launching it, and
        // getNextStartedActivity returns that Intent.
        n.contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals("Open_TV_From_Push", screen.getIntent().getStringExtra("command"));
        assertEquals(ddspid, screen.getIntent().getStringExtra("param_value"));
    }

    @Test
    public void eachPushPostsNotificationOpeningMainActivityWithItsDdspid() throws Exception {
        push("News at nine", "42");
        Notification first = posted("News at nine");
        assertEquals("Dalbefen", first.extras.getString(Notification.EXTRA_TITLE));
        // The request code follows the numeric ddspid. So pushes 42 and 7 get distinct
        // PendingIntents, and the second does not replace the first's extras.
        assertEquals(42, shadowOf(first.contentIntent).getRequestCode());
        assertOpensMainActivity(first, "42");

        push("Late film", "7");
        Notification second = posted("Late film");
        assertEquals(7, shadowOf(second.contentIntent).getRequestCode());
        assertOpensMainActivity(second, "7");
    }

    @Test
    public void pushWithoutNumericDdspidStillPostsNotification() throws Exception {
        push("No id", null);
        // A null ddspid is expected to arrive as an empty param_value, and a non-numeric one
        // unchanged. Request codes are not checked for either.
        assertOpensMainActivity(posted("No id"), "");

        push("Word id", "tv");
        assertOpensMainActivity(posted("Word id"), "tv");
    }
}
