package viewmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of an activity-retained component: its listeners run once, when the retained
 * view model is cleared (Hilt's RetainedLifecycleImpl).
 */
public final class RetainedLifecycleHolder {
    private final List<Runnable> onClearedListeners = new ArrayList<>();

    public void addOnClearedListener(Runnable listener) {
        onClearedListeners.add(listener);
    }

    public void dispatchOnCleared() {
        for (Runnable listener : onClearedListeners) {
            listener.run();
        }
        onClearedListeners.clear();
    }
}
