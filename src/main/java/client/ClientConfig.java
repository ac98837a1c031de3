package client;

import android.content.Context;
import android.os.HandlerThread;

import internal.MessageHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The process-wide API manager: its handler runs every queued API call on one background thread.
 */
public final class ClientConfig {
    private static ClientConfig instance;

    public final MessageHandler handler;
    public final AtomicInteger sequence = new AtomicInteger(1);
    /** Whether call events (timings) are recorded. */
    public boolean enabled = true;

    private ClientConfig(Context context) {
        HandlerThread thread = new HandlerThread("GoogleApiHandler");
        thread.start();
        handler = new MessageHandler(thread.getLooper(), context);
    }

    public static synchronized ClientConfig get(Context context) {
        if (instance == null) {
            instance = new ClientConfig(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isReady() {
        return enabled;
    }
}
