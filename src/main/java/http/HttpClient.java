package http;

import okhttp3.OkHttpClient;

/**
 * The app's OkHttp client, built from an HttpClientBuilder.
 */
public final class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttp());
    }
}
