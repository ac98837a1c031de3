package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import holders.CategoryHolder;

/** Binding for three text inputs. */
public final class FormBinding {

    public final CategoryHolder header;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final CategoryHolder footer;

    /**
     * Fields are final and set only here. The name, email and phone inputs share one type, so a
     * swapped argument still compiles.
     */
    public FormBinding(
        ConstraintLayout constraintLayout,
        CategoryHolder header,
        TextInputEditText nameInput,
        TextInputEditText emailInput,
        TextInputEditText phoneInput,
        CategoryHolder footer
    ) {
        this.header = header;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.footer = footer;
    }
}
