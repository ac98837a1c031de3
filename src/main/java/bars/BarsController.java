package bars;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import keyboard.KeyboardController;

/**
 * Shows and hides a window's system bars through AndroidX's WindowInsetsControllerCompat; the
 * subclasses pick how the controller is reached on each Android version.
 */
public abstract class BarsController {
    public final WindowInsetsControllerCompat controller;
    public final KeyboardController keyboard;

    protected BarsController(WindowInsetsControllerCompat controller, KeyboardController keyboard) {
        this.controller = controller;
        this.keyboard = keyboard;
    }

    /** 1 shows hidden bars on a swipe, 2 shows them only for a moment (BEHAVIOR_* values). */
    public void setSystemBarsBehavior(int behavior) {
        controller.setSystemBarsBehavior(behavior);
    }

    public void hideSystemBars() {
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    /** Shows the bars of the given WindowInsetsCompat.Type mask (7 = status, navigation, caption). */
    public void show(int types) {
        controller.show(types);
    }
}
