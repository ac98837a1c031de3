/*
 * Records one tracked call's timing: as an OnCompleteListener of the call's task, onComplete
 * stores how long the call took and whether the task succeeded.
 */
package client;

import android.os.SystemClock;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Timing of one tracked API call: started when queued, finished when its task completes.
 */
public final class ClientEvent implements OnCompleteListener<Object> {
    public final ClientConfig config;
    public final int methodKey;
    public final ClientCallbacks key;
    public final long startMillis;
    public final long startElapsed;
    /**
     * Stays -1 until the task completes.
     */
    public long durationMillis = -1;
    public boolean succeeded;

    public ClientEvent(ClientConfig config, int methodKey, ClientCallbacks key, long startMillis, long startElapsed) {
        this.config = config;
        this.methodKey = methodKey;
        this.key = key;
        this.startMillis = startMillis;
        this.startElapsed = startElapsed;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Valid only if startElapsed came from elapsedRealtime; a call started at 1000 and
        // completed at 1350 gives 350.
        durationMillis = SystemClock.elapsedRealtime() - startElapsed;
        succeeded = task.isSuccessful();
    }
}
