package D2;

/**
 * The network module object. Its bindings (API service, Retrofit, HTTP client, logging
 * interceptor) are built inline by app.di.NetworkProvider, so it declares nothing.
 */
public final class ServiceModule {
}
