package textfield;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The clear-text end icon of a TextInputLayout: shown only while the field holds text.
 */
public final class ClearTextDelegate {
    public final TextInputLayout layout;
    public final EditText editText;

    public ClearTextDelegate(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout.getEditText();
    }

    public void refreshIconState() {
        layout.setEndIconVisible(editText != null && editText.length() > 0);
    }
}
