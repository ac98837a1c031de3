/*
 * Builds a TelemetryServiceClient whatever the kind, passing the context, looper, settings and
 * both callbacks straight through.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import api.ClientOptions;
import client.ConnectionCallbacks;
import client.ConnectionFailedListener;
import service.ClientSettings;
import service.ServiceClient;
import service.ServiceOptions;

/**
 * Builds an API's service client; kind 0 is the telemetry API, whose options are ServiceOptions.
 */
public final class ServiceClientBuilder {
    public final int kind;

    public ServiceClientBuilder(int kind) {
        this.kind = kind;
    }

    public ServiceClient build(Context context, Looper looper, ClientSettings settings, ClientOptions options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The cast requires options to be a ServiceOptions or null; any other ClientOptions throws
        // ClassCastException.
        return new TelemetryServiceClient(context, looper, settings, (ServiceOptions) options, callbacks, failedListener);
    }
}
