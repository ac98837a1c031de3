package api;

import connection.ClientKey;
import telemetry.ServiceClientBuilder;

/**
 * An API descriptor: the builder of its service client and its client key.
 */
public final class ApiDescriptor {
    public final ServiceClientBuilder builder;
    public final ClientKey key;

    public ApiDescriptor(ServiceClientBuilder builder, ClientKey key) {
        this.builder = builder;
        this.key = key;
    }
}
