/*
 * Gathers the views of a form with one text input, an action button and a footer holder into final
 * fields set once by the constructor, so callers reach each view directly instead of looking it up
 * again.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import holders.CategoryHolder;

/** Binding for a single input with an action button. */
public final class ButtonFormBinding {

    public final MaterialButton button;
    public final TextInputEditText input;
    public final CategoryHolder footer;

    public ButtonFormBinding(
        ConstraintLayout constraintLayout,
        MaterialButton button,
        TextInputEditText input,
        CategoryHolder footer
    ) {
        this.button = button;
        this.input = input;
        this.footer = footer;
    }
}
