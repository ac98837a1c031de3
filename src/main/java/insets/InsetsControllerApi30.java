package insets;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

import bars.BarsController;
import keyboard.KeyboardController;

/**
 * System-bar control on Android 11 and later, through the window's own insets controller.
 */
public final class InsetsControllerApi30 extends BarsController {
    public Window window;

    public InsetsControllerApi30(WindowInsetsController insetsController, KeyboardController keyboard) {
        super(WindowInsetsControllerCompat.toWindowInsetsControllerCompat(insetsController), keyboard);
    }
}
