/*
 * Keeps a password field's end icon in step with its masking. refreshIconState makes the icon
 * checkable and activates it only when the field's transformation is not a
 * PasswordTransformationMethod.
 */
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The password-visibility end icon of a TextInputLayout: activated while the password is shown.
 */
public final class PasswordToggleDelegate {
    public final TextInputLayout layout;
    public final EditText passwordField;

    public PasswordToggleDelegate(TextInputLayout layout) {
        this.layout = layout;
        this.passwordField = layout.getEditText();
    }

    public void refreshIconState() {
        layout.setEndIconCheckable(true);
        layout.setEndIconActivated(passwordField != null
                && !(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
        // Redraws the icon so its drawable shows the new activated state.
        layout.refreshEndIconDrawableState();
    }
}
