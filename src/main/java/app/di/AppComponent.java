/*
 * Application-wide component that holds the ContextModule and four providers for the networking
 * chain, each a NetworkProvider wrapped by CachingProvider.wrap. The providers receive this
 * component, so each one reaches the others through these fields when its get runs.
 */
package app.di;

import application.ApplicationInjector;

import caching.CachingProvider;

import components.SingletonComponentType;

import markers.GeneratedComponentMarker;

import modules.ContextModule;

import providers.ValueProvider;

public final class AppComponent implements AppEntryPoint, ApplicationInjector, SingletonComponentType, GeneratedComponentMarker {
    public final AppComponent self = this;
    public final ContextModule appModule;
    public final ValueProvider loggingInterceptor;
    public final ValueProvider okHttpClient;
    public final ValueProvider retrofit;
    public final ValueProvider apiService;

    public AppComponent(ContextModule appModule) {
        this.appModule = appModule;

        // Indices 3 to 0 map to interceptor, client, Retrofit and API service as NetworkProvider's
        // switch defines them.
        this.loggingInterceptor = CachingProvider.wrap(new NetworkProvider(this, 3));
        this.okHttpClient = CachingProvider.wrap(new NetworkProvider(this, 2));
        this.retrofit = CachingProvider.wrap(new NetworkProvider(this, 1));
        this.apiService = CachingProvider.wrap(new NetworkProvider(this, 0));
    }
}
