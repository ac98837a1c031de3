package http;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Settings of the app's HTTP client: interceptors in call order and timeouts in milliseconds.
 */
public final class HttpClientBuilder {
    public final List<Interceptor> interceptors = new ArrayList<>();
    public int readTimeout = 10_000;
    public int connectTimeout = 10_000;

    /** An OkHttp builder with these settings. */
    public OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }
}
