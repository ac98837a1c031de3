package api;

import android.content.Context;

import client.ClientCallbacks;
import client.ClientConfig;
import connection.StatusExceptionMapper;

/**
 * Base of a Google API client: the shared manager that runs its calls, its key (API + options)
 * and the mapper that turns a failed call's status into an exception.
 */
public abstract class ApiClientBase {
    public final ClientConfig clientConfig;
    public final ClientCallbacks listener;
    public final StatusExceptionMapper exceptionMapper = new StatusExceptionMapper();

    public ApiClientBase(Context context, ApiDescriptor api, ClientOptions options) {
        this.clientConfig = ClientConfig.get(context);
        this.listener = new ClientCallbacks(api, options);
    }
}
