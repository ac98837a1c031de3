package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Builds the push notification: NotificationCompat.Builder under the member names the messaging service sets.
 * The icon and sound that the service sets on [notification] are carried into the built notification.
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null

    fun setAutoCancel(autoCancel: Boolean) {
        builder.setAutoCancel(autoCancel)
    }

    fun build(): Notification {
        val built = builder.setSmallIcon(notification.icon).setContentTitle(contentTitle).setContentText(contentText)
            .setContentIntent(contentIntent).build()
        built.sound = notification.sound
        built.audioStreamType = notification.audioStreamType
        built.audioAttributes = notification.audioAttributes
        return built
    }

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        /** Cuts a notification text to the length the system keeps. */
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
    }
}
