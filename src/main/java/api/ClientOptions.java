package api;

/**
 * Options an API client is created with (for telemetry: service.ServiceOptions).
 */
public interface ClientOptions {
}
