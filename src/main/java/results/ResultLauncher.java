package results;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The launcher of an Intent registered for a result on an activity; it forwards to the AndroidX
 * launcher that the registration returned.
 */
public final class ResultLauncher extends ActivityResultLauncher<Intent> {
    private final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    /** Registers callback for results of contract on caller (before the caller is STARTED). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ResultLauncher register(ActivityResultCaller caller, ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(caller.registerForActivityResult(contract, callback));
    }

    @Override
    public void launch(Intent input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        return launcher.getContract();
    }
}
