package api;

import connection.ConnectionFactory;
import telemetry.ResultFactory;

/**
 * An API descriptor: the builder of its service client and its client key.
 */
public final class ApiDescriptor {
    public final ResultFactory builder;
    public final ConnectionFactory key;

    public ApiDescriptor(ResultFactory builder, ConnectionFactory key) {
        this.builder = builder;
        this.key = key;
    }
}
