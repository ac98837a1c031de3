package client;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a service client could not connect.
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
