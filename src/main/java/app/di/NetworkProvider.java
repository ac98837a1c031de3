/*
 * Builds the networking objects for AppComponent, one kind per instance as chosen by index. Each
 * case pulls its dependency through the matching AppComponent provider, so asking for the API
 * service chains to Retrofit, then the HTTP client, then the logging interceptor, which needs
 * nothing. The HTTP client also reads the Context held by the component's ContextModule.
 */
package app.di;

import android.content.Context;

import runtime.Intrinsics;

import com.zentano.customer.network.APIServices;

import http.HttpClient;
import http.HttpClientBuilder;

import java.util.concurrent.TimeUnit;

import logging.LoggingInterceptor;

import providers.ValueProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import support.ContextInterceptor;

import timeouts.Timeouts;

public final class NetworkProvider implements ValueProvider {

    public final AppComponent singletonComponent;
    public final int index;

    public NetworkProvider(AppComponent singletonComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.index = index;
    }

    // index selects the binding: 0 API service, 1 Retrofit, 2 HTTP client, 3 logging interceptor
    @Override
    public Object get() {
        switch (index) {
            case 0:
                // Retrofit generates an implementation of the APIServices interface at runtime;
                // the Retrofit instance comes from the component's provider, not built here.
                Retrofit retrofit = (Retrofit) singletonComponent.retrofit.get();
                Intrinsics.checkNotNullParameter("retrofit", retrofit);
                Object service = retrofit.create(APIServices.class);
                Intrinsics.checkNotNullExpressionValue("create(...)", service);
                return (APIServices) service;

            case 1:
                HttpClient okHttpClient = (HttpClient) singletonComponent.okHttpClient.get();
                Intrinsics.checkNotNullParameter("okHttpClient", okHttpClient);
                Retrofit.Builder builder = new Retrofit.Builder();
                com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
                // Lenient Gson accepts JSON that strict parsing would reject, such as unquoted
                // names, so slightly malformed responses still convert.
                gsonBuilder.setLenient();
                Retrofit builtRetrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                        .baseUrl(System.getProperty("zentano.baseUrl", "https://backend.example/service-api/api/"))
                        .client(okHttpClient)
                        .build();
                Intrinsics.checkNotNullExpressionValue("build(...)", builtRetrofit);
                return builtRetrofit;

            case 2:
                LoggingInterceptor loggingInterceptor = (LoggingInterceptor) singletonComponent.loggingInterceptor.get();
                Context context = singletonComponent.appModule.context;
                // A missing Context is reported as a NullPointerException before any client is
                // built.
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                Intrinsics.checkNotNullParameter("httpLoggingInterceptor", loggingInterceptor);
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                ContextInterceptor contextInterceptor = new ContextInterceptor(context);
                clientBuilder.interceptors.add(contextInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter("unit", unit);
                // Read and connect timeouts both take the same value from Timeouts.toMillis with
                // seconds as the unit.
                clientBuilder.readTimeout = Timeouts.toMillis(unit);
                clientBuilder.connectTimeout = Timeouts.toMillis(unit);
                clientBuilder.interceptors.add(loggingInterceptor);
                return new HttpClient(clientBuilder);

            case 3:
                LoggingInterceptor interceptor = new LoggingInterceptor();
                interceptor.level = 4;
                return interceptor;

            default:
                // Any index other than 0 to 3 is a wiring error and fails at the first get.
                throw new AssertionError(index);
        }
    }
}
