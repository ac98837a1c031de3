package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import holders.CategoryHolder;

/** Binding for the change-password form's three password inputs. */
public final class FormBinding {

    public final CategoryHolder header;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText oldPasswordInput;
    public final CategoryHolder footer;

    /**
     * Fields are final and set only here. The three password inputs share one type, so a
     * swapped argument still compiles.
     */
    public FormBinding(
        ConstraintLayout constraintLayout,
        CategoryHolder header,
        TextInputEditText confirmPasswordInput,
        TextInputEditText newPasswordInput,
        TextInputEditText oldPasswordInput,
        CategoryHolder footer
    ) {
        this.header = header;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.footer = footer;
    }
}
