/*
 * A static pass-through to NotificationManager.areNotificationsEnabled; the private constructor
 * allows no instances.
 */
package notifications;

import android.app.NotificationManager;

/**
 * Notification manager queries.
 */
public final class NotificationApi {
    private NotificationApi() {
    }

    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
