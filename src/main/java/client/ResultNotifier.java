package client;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs task listeners on the given handler's thread.
 */
public final class ResultNotifier implements Executor {
    private final Handler handler;

    public ResultNotifier(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
