package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import bars.BarsController;
import keyboard.KeyboardController;

/**
 * System-bar control on Android 8 to 10, through the window's decor view flags.
 */
public final class InsetsControllerApi26 extends BarsController {
    public InsetsControllerApi26(Window window, KeyboardController keyboard) {
        super(new WindowInsetsControllerCompat(window, window.getDecorView()), keyboard);
    }
}
