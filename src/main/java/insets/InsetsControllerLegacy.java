package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import bars.BarsController;
import keyboard.KeyboardController;

/**
 * System-bar control before Android 8, through the window's decor view flags.
 */
public final class InsetsControllerLegacy extends BarsController {
    public InsetsControllerLegacy(Window window, KeyboardController keyboard) {
        super(new WindowInsetsControllerCompat(window, window.getDecorView()), keyboard);
    }
}
