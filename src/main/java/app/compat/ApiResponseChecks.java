package app.compat;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import runtime.Intrinsics;

/**
 * The check a Retrofit callback makes first: both arguments are present and the HTTP status is
 * 2xx.
 */
public final class ApiResponseChecks {
    private ApiResponseChecks() {
    }

    public static boolean isSuccessful(String callName, Call call, String responseName, Response response) {
        Intrinsics.checkNotNullParameter(callName, call);
        Intrinsics.checkNotNullParameter(responseName, response);
        return response.isSuccessful();
    }

    /** The text of an error body; a failed read ends the callback, as ResponseCallback's reads do. */
    public static String errorText(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
