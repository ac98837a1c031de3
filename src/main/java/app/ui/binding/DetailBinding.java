/*
 * Holds two text inputs, an action button and a footer for a detail form, all in final fields set
 * once by the constructor.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import holders.CategoryHolder;

/** Binding for two inputs with a single action button. */
public final class DetailBinding {

    public final MaterialButton button;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final CategoryHolder footer;

    /**
     * firstInput and secondInput share a type, so argument position alone keeps them apart;
     * passing them swapped compiles and silently exchanges the fields.
     */
    public DetailBinding(
        ConstraintLayout constraintLayout,
        MaterialButton button,
        TextInputEditText firstInput,
        TextInputEditText secondInput,
        CategoryHolder footer
    ) {
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.footer = footer;
    }
}
