package app.activity.results;

import android.content.Intent;

/**
 * The result an activity started for a result returns: its result code (-1 is RESULT_OK) and
 * the Intent it set, if any.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
