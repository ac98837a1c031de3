package app.consultation.ui;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The success listener of the home screen's topic subscription: it logs that the subscription
 * went through.
 */
public final class SuccessHandler implements OnSuccessListener<Object> {
    public static final SuccessHandler instance = new SuccessHandler();

    private SuccessHandler() {
    }

    @Override
    public void onSuccess(Object result) {
        Log.d("SuccessHandler", "Subscribed to the notification topic");
    }
}
