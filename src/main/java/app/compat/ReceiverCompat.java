package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import androidx.core.content.ContextCompat;

public abstract class ReceiverCompat {
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String permission, Handler handler, int flags) {
        // From API 33 the framework takes the export flags itself; from API 34 it refuses a receiver without one
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, permission, handler, flags);
        }
        // With flag 4 and no explicit permission, the app's own dynamic receiver permission guards the receiver
        if ((flags & 4) != 0 && permission == null) {
            String receiverPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // A non-zero result aborts registration with a RuntimeException, so the receiver is
            // never registered without the permission guard.
            if (ContextCompat.checkSelfPermission(context, receiverPermission) != 0) {
                throw new RuntimeException(StringHelper.concat("Permission ", receiverPermission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(receiver, filter, receiverPermission, handler);
        }
        // Without flag 4, only bit 1 of the flags reaches the framework call; every other bit is
        // dropped.
        return context.registerReceiver(receiver, filter, permission, handler, flags & 1);
    }
}
