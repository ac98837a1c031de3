/*
 * Keeps the login screen's six views in public final fields, set once by the constructor, which
 * looks nothing up and checks nothing.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/** Binding for the login screen (layout activity_login). */
public final class LoginBinding {

    public final ConstraintLayout root;
    /**
     * Both buttons are MaterialButton, and login comes before register in the arguments.
     */
    public final MaterialButton loginButton;
    public final MaterialButton registerButton;
    /**
     * phoneInput and passwordInput share a type and are adjacent arguments, so swapping them still
     * compiles; keep phone before password.
     */
    public final TextInputEditText phoneInput;
    public final TextInputEditText passwordInput;
    public final AppCompatTextView signUpText;

    public LoginBinding(ConstraintLayout root, MaterialButton loginButton, MaterialButton registerButton,
                        TextInputEditText phoneInput, TextInputEditText passwordInput, AppCompatTextView signUpText) {
        this.root = root;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.signUpText = signUpText;
    }
}
