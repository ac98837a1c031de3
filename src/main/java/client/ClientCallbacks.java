package client;

import api.ClientOptions;
import api.ApiDescriptor;

/**
 * The key of an API client: its API and options. Calls with one key share one service connection.
 */
public final class ClientCallbacks {
    public final ApiDescriptor api;
    public final ClientOptions options;

    public ClientCallbacks(ApiDescriptor api, ClientOptions options) {
        this.api = api;
        this.options = options;
    }
}
