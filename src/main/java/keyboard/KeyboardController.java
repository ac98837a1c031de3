package keyboard;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * The soft keyboard of a window's view, as the system-bar controllers hold it.
 */
public final class KeyboardController {
    public final SoftwareKeyboardControllerCompat keyboard;

    public KeyboardController(View view) {
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
    }
}
