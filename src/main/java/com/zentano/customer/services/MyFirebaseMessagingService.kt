/*
 * Turns incoming push data messages into a system notification that opens MainActivity, and logs
 * notification payloads and token refreshes. onMessageReceived reads title and description from
 * the data map and builds the notification with the default notification sound. On Android 8 and
 * later it registers a channel before posting, and it only posts when the data map is non-empty.
 */
package com.zentano.customer.services

import channels.ChannelFactory
import com.zentano.customer.R
import com.zentano.customer.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import messaging.PushMessage
import notifications.AudioAttributesHelper
import notifications.NotificationBuilder

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: PushMessage) {
        var title:String?=null
        var body:String?=null
        var id:Int=0
        var notiType:String?=null

        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            // The id key must be present and numeric: getOrDefault yields null when it is missing,
            // the !! then throws, and parseInt throws on non-numeric text.
            id = Integer.parseInt(remoteMessage.data.getOrDefault("id",null)!!)

            // Missing title or notiTypeDesc keys leave these values null.
            title = remoteMessage.data.getOrDefault("title",null)
            body = remoteMessage.data.getOrDefault("notiTypeDesc",null)
            notiType = remoteMessage.data.getOrDefault("notiType",null)

            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP reuses an existing MainActivity by removing any activities stacked above
            // it in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 0 with an equal Intent means every notification gets the same
            // PendingIntent; a mutability flag such as FLAG_IMMUTABLE is required for apps
            // targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

            val channelId = "astro_garden_default_channel"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationBuilder(this, channelId)
            notificationBuilder.notification.icon = R.drawable.notification
            notificationBuilder.contentTitle = NotificationBuilder.limitLength(title)
            notificationBuilder.contentText = NotificationBuilder.limitLength(body)
            // Auto-cancel removes the notification once the user taps it.
            notificationBuilder.setAutoCancel(true)

            // Default sound on the default stream, tagged as a notification sound
            val notification = notificationBuilder.notification
            // These per-notification sound fields only take effect before Android 8; from then on
            // the channel's sound settings decide.
            notification.sound = defaultSoundUri
            notification.audioStreamType = android.app.Notification.STREAM_DEFAULT
            notification.audioAttributes = AudioAttributesHelper.build(
                AudioAttributesHelper.setUsage(
                    AudioAttributesHelper.setContentType(
                        AudioAttributesHelper.newBuilder(),
                        AudioAttributes.CONTENT_TYPE_SONIFICATION
                    ),
                    AudioAttributes.USAGE_NOTIFICATION
                )
            )

            notificationBuilder.contentIntent = pendingIntent

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registering a channel id that already exists does not reset the sound or
                // importance the user chose for it.
                ChannelFactory.prepare()
                val channel = ChannelFactory.create()
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed notification id 0 means each new message replaces the one shown before
            // instead of adding another.
            notificationManager.notify(0, notificationBuilder.build())

        }

        // Check if message contains a notification payload (RemoteMessage rebuilds one from the bundle when its
        // parameters mark it as a notification).
        remoteMessage.notification?.let {
            // Only logged; a message carrying a notification payload but an empty data map posts
            // nothing here.
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }
}
