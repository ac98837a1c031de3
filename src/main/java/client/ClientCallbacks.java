package client;

import api.ClientOptions;
import bindings.ButtonsBinding;

/**
 * The key of an API client: its API and options. Calls with one key share one service connection.
 */
public final class ClientCallbacks {
    public final ButtonsBinding api;
    public final ClientOptions options;

    public ClientCallbacks(ButtonsBinding api, ClientOptions options) {
        this.api = api;
        this.options = options;
    }
}
