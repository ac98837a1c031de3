package f;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.handlers.BaseActivity;

/**
 * Runs when an activity gets its context. Kind 1 is the inject hook: it creates the activity's
 * component once, before onCreate's body runs.
 */
public final class k_2 implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseActivity activity = (BaseActivity) owner;
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
