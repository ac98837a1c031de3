package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification channel of push messages (the id the messaging service posts on). */
object ChannelFactory {
    const val CHANNEL_ID = "astro_garden_default_channel"

    /** The channel needs nothing set up before [create] on the API levels that have channels. */
    fun prepare() {
    }

    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
}
