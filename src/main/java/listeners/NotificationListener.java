package listeners;

import app.listeners.ErrorCallback;

import com.zentano.customer.models.NotificationDetailsVO;

import java.util.List;

/** Listener of {@code NotificationViewModel}: the notification list and one notification. */
public interface NotificationListener extends ErrorCallback {

    void showNotifications(List notifications);

    void showDetail(NotificationDetailsVO detail);
}
