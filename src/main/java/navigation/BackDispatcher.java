package navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

/**
 * An activity's back-press dispatcher under its short names: c() presses back.
 */
public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void c() {
        dispatcher.onBackPressed();
    }

    public void addCallback(OnBackPressedCallback callback) {
        dispatcher.addCallback(callback);
    }
}
