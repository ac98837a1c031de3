package support;

import android.content.Context;

import app.support.AppContextHolder;

import com.zentano.customer.models.UserVO;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored user's session to each call, as the header "sessionId". A call made with no
 * stored user goes out without it.
 */
public final class ContextInterceptor implements Interceptor {
    public final Context context;

    public ContextInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserVO user = AppContextHolder.getUser(context);
        if (user != null && user.getSessionId() != null) {
            request = request.newBuilder().header("sessionId", user.getSessionId()).build();
        }
        return chain.proceed(request);
    }
}
