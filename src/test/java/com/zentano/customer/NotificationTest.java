/*
 * Drives the notification screens and the push-message service under Robolectric. One test logs
 * in, taps the toolbar bell on the main screen, waits for the list to load, checks the newest row
 * and opens its detail screen. Two tests pass a bundle straight to the messaging service. They
 * then read either what the shadow notification manager recorded or what the service logged when
 * nothing was posted. The last test checks that starting the main screen queues a topic operation
 * in the preferences file that firebase-messaging keeps.
 */
package com.zentano.customer;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.NotificationActivity;
import com.zentano.customer.activities.NotificationDetailActivity;

import com.zentano.customer.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import channels.ChannelFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification list and detail, and push messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends AppTestBase {

    @Test
    public void bellOpensListAndRowOpensDetail() {
        // Notifications are fetched for the logged-in user, so this phone number decides whose
        // rows the list shows.
        logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.toolBarNotification).performClick();
        // The bell click only starts the list screen; launchNext gives back the screen that click
        // started so its views can be read.
        NotificationActivity list = (NotificationActivity) launchNext();
        RecyclerView rows = list.findViewById(R.id.rv_notificationList);
        await("notification list", () -> rows.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list makes the adapter bind its rows, so
        // findViewHolderForAdapterPosition(0) has a holder to return instead of null.
        rows.measure(0, 0);
        rows.layout(0, 0, 600, 3000);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // newest first: the seeded user's notification 6
        assertTrue(shows(first, "Your week ahead"));
        assertTrue(shows(first, "10 Mar 2024, 07:00 AM"));
        assertTrue(shows(first, "Mercury moves forward on Monday."));
        first.performClick();
        NotificationDetailActivity detail = (NotificationDetailActivity) launchNext();
        TextView text = detail.findViewById(R.id.tv_descriptionText);
        // The detail text arrives after a load, so the test waits for any text before comparing
        // it, trimmed of surrounding whitespace.
        await("notification detail", () -> text.getText().length() > 0);
        assertEquals("A good week to sign papers.", text.getText().toString().trim());
        assertEquals("10 Mar 2024, 07:00 AM", ((TextView) detail.findViewById(R.id.tv_descCreatedDate)).getText().toString());
        assertNotNull(((android.widget.ImageView) detail.findViewById(R.id.iv_categoryIcon)).getDrawable());
    }

    @Test
    public void dataMessagePostsNotificationThatOpensMain() {
        Bundle data = new Bundle();
        // Only data keys are set; the asserts below show the title key becoming the notification
        // title and notiTypeDesc its text.
        data.putString("id", "9");
        data.putString("title", "Your answer is ready");
        data.putString("notiTypeDesc", "Consultation");
        push(data);
        List<Notification> all = notifications().getAllNotifications();
        // One data message must post exactly one notification.
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals(ChannelFactory.CHANNEL_ID, n.getChannelId());
        // Besides the channel id carried by the notification, the channel itself must be
        // registered with the notification manager.
        assertNotNull(((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(ChannelFactory.CHANNEL_ID));
        assertEquals("Your answer is ready", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Consultation", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent is a PendingIntent; its shadow gives back the wrapped intent, which
        // must target MainActivity.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void messageWithoutDataIsOnlyLogged() {
        Bundle b = new Bundle();
        // Only keys with the gcm.n. prefix are set, the notification part of a push, and no data
        // keys; the asserts below show that nothing is posted and the body is only logged.
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", "Hello");
        b.putString("gcm.n.body", "Only a notification payload");
        push(b);
        assertTrue(notifications().getAllNotifications().isEmpty());
        // The first entry under the service's log tag must be the body with the prefix the service
        // adds.
        assertEquals("Message Notification Body: Only a notification payload",
                ShadowLog.getLogsForTag("MyFirebaseMsgService").get(0).msg);
    }

    @Test
    public void homeSubscribesToTheTopicThroughFirebaseMessaging() {
        logIn("09123456789");
        launch(MainActivity.class);
        // firebase-messaging keeps pending topic operations in this preferences file, so the test
        // waits for the queued entry for all_customers instead of watching the network.
        SharedPreferences queue = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        await("topic operation", () -> queue.getString("topic_operation_queue", "").contains("S!all_customers"));
    }

    /** Hands a message to the service as the push service does (the intent firebase-messaging receives). */
    private static void push(Bundle payload) {
        // create() runs the service's onCreate through Robolectric so it has a context before the
        // intent arrives; the payload travels as the intent's extras.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(payload));
    }

    private static ShadowNotificationManager notifications() {
        // The shadow records each notification posted through the application's notification
        // manager, which the asserts read back.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
