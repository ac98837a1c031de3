package app.activity.results;

import androidx.activity.result.ActivityResultCallback;

/**
 * An AndroidX activity-result callback whose implementers receive the result in onResult.
 */
public interface ResultCallback extends ActivityResultCallback<Object> {

    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
