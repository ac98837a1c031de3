package client;

import android.os.Bundle;

/**
 * Told when a service client has connected or lost its connection.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause);
}
