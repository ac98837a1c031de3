package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zentano.customer.models.UserVO;

/**
 * The application context, and the logged-in user kept as JSON in the preferences file
 * "astrologyGarden" under "user" (clearing that file logs out).
 */
public final class AppContextHolder {
    public static final String PREFS = "astrologyGarden";
    public static final String KEY_USER = "user";

    /** The application context, set by the application's onCreate. */
    public static Context instance;

    private AppContextHolder() {
    }

    public static UserVO getUser() {
        return getUser(instance);
    }

    /** The stored user, or null when nobody is logged in. */
    public static UserVO getUser(Context context) {
        String json = prefs(context).getString(KEY_USER, null);
        return json == null ? null : new Gson().fromJson(json, UserVO.class);
    }

    public static void saveUser(UserVO user) {
        prefs(instance).edit().putString(KEY_USER, new Gson().toJson(user)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
