/*
 * Holds the sign-up screen's fifteen views in public final fields, each assigned once from the
 * matching constructor argument, with no lookup or null check. The order of the arguments is the
 * only thing tying each view to its role, and several neighbouring arguments share a type.
 */
package app.ui.binding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import holders.CategoryHolder;

/**
 * Binding for the sign-up screen (layout activity_sign_up). The inputs are passed in id order
 * (confirm password, birth date, name, password, phone) and kept under their roles.
 */
public final class SignUpBinding {

    public final ConstraintLayout root;
    /**
     * termsButton and nextButton are both MaterialButton, and termsButton is passed first.
     */
    public final MaterialButton termsButton;
    public final MaterialButton nextButton;
    public final MaterialCheckBox termsCheckBox;
    /**
     * Of these five TextInputEditText, the two password inputs are not adjacent, so code checking
     * that they match must read them by name. A swap of any two still compiles.
     */
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText dateInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText phoneInput;
    public final FloatingActionButton photoButton;
    public final AppCompatImageView avatar;
    public final RadioGroup genderGroup;
    /**
     * City is passed before township, and both are AppCompatSpinner.
     */
    public final AppCompatSpinner citySpinner;
    public final AppCompatSpinner townshipSpinner;
    /**
     * The header is a CategoryHolder, the same type the other screen bindings use for their
     * toolbar or app bar.
     */
    public final CategoryHolder headerBinding;

    public SignUpBinding(ConstraintLayout root, MaterialButton termsButton, MaterialButton nextButton,
                         MaterialCheckBox termsCheckBox, TextInputEditText confirmPasswordInput,
                         TextInputEditText dateInput, TextInputEditText nameInput,
                         TextInputEditText passwordInput, TextInputEditText phoneInput,
                         FloatingActionButton photoButton, AppCompatImageView avatar, RadioGroup genderGroup,
                         AppCompatSpinner citySpinner, AppCompatSpinner townshipSpinner, CategoryHolder headerBinding) {
        this.root = root;
        this.termsButton = termsButton;
        this.nextButton = nextButton;
        this.termsCheckBox = termsCheckBox;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dateInput = dateInput;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.photoButton = photoButton;
        this.avatar = avatar;
        this.genderGroup = genderGroup;
        this.citySpinner = citySpinner;
        this.townshipSpinner = townshipSpinner;
        this.headerBinding = headerBinding;
    }
}
