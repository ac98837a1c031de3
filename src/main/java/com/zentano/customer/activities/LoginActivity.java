/*
 * Builds the login screen: onCreate inflates the layout and checks that every required child view
 * exists. It keeps the inputs and buttons in a LoginBinding, creates a non-cancelable loading
 * dialog and attaches three click handlers. The LoginViewModel is resolved lazily through
 * viewModel and gets this activity as its listener, so the view model can call back into showError
 * and showNetworkError. Both callbacks first dismiss the loading dialog and then show a
 * MessageDialog, and any exception in either step is caught and dropped. The dialog and binding
 * are assigned only in onCreate, so that method must run before the callbacks can do anything.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.LoginClickListener;
import app.ui.handlers.ViewModelFactoryProvider;

import app.ui.binding.LoginBinding;

import listeners.LoginView;

import app.lambdas.TaskListener;

import app.ui.handlers.ViewModelAccessor;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.viewmodels.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import contracts.ResultContract;

import dialogs.MessageDialog;

import results.ResultLauncher;

/**
 * <ul>
 * <li> This class inherits from BaseActivity and LoginView.
 * <li> Contains view for LoginActivity and behavior of its UI.
 */
public final class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Assigned once in the constructor, so it exists before onCreate or any click handler runs.
     */
    public final ResultLauncher loginLauncher;
    /**
     * Resolved on the first getValue call and cached by ViewModelLazy, so every read returns the
     * same LoginViewModel for this activity.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelAccessor(this, 17), new ViewModelAccessor(this, 16), new ViewModelFactoryProvider(this, 6));
    /**
     * Null until onCreate has found all required views; each later read checks for null and throws
     * an uninitialized-property exception naming binding.
     */
    public LoginBinding binding;
    /**
     * Created in onCreate but not shown there; showError and showNetworkError dismiss it, and
     * their null check covers a callback that arrives before onCreate has assigned it.
     */
    public AlertDialog progressDialog;

    /** Companion instance of this activity. */
    public static final IntentFactory Companion = new IntentFactory(3, 0);

    /**
     * Constructor that registers the activity result launcher.
     */
    public LoginActivity() {
        // Runs during construction, before onCreate, so the final launcher field is set for the
        // activity's whole life.
        this.loginLauncher = G(new TaskListener(3, this), new ResultContract());
    }

    /**
     * Inflates the views, creates the loading dialog, sets this activity as the View Model's listener
     * and sets the click listeners of the buttons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Called first, before any view is inflated, with the same saved state the activity
        // received.
        injectViewModels(savedInstanceState);

        //Inflates the view for the activity
        View inflate = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // i always holds the ID about to be looked up; when a lookup returns null the nested
        // checks fall through with i unchanged, and the code after them names that view. Example:
        // if tiet_emailEntryField is absent, i is R.id.tiet_emailEntryField and the exception
        // message carries that resource's name.
        int i = R.id.loginButton;
        MaterialButton loginBtn = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.loginButton);
        if (loginBtn != null) {
            i = R.id.registerButton;
            MaterialButton registerBtn = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.registerButton);
            if (registerBtn != null) {
                i = R.id.rlt_infoCardContainer;
                // The info card, welcome image, titles, label and both text input layouts are only
                // checked for presence; none of them is kept in the binding.
                if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.rlt_infoCardContainer)) != null) {
                    i = R.id.tiet_emailEntryField;
                    TextInputEditText emailEntryField = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.tiet_emailEntryField);
                    if (emailEntryField != null) {
                        i = R.id.tiet_passwordEntryField;
                        TextInputEditText passwordEntryField = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.tiet_passwordEntryField);
                        if (passwordEntryField != null) {
                            i = R.id.tv_welcomeImage;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.tv_welcomeImage)) != null) {
                                i = R.id.tv_login;
                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_login)) != null) {
                                    i = R.id.tv_loginTitle;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_loginTitle)) != null) {
                                        i = R.id.tv_registerTitle;
                                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_registerTitle)) != null) {
                                            i = R.id.tv_userNameEntryLabel;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_userNameEntryLabel)) != null) {
                                                // The inflated root is itself the ConstraintLayout;
                                                // the cast throws ClassCastException if the layout's
                                                // root is of another type.
                                                ConstraintLayout loginConstraintLayout = (ConstraintLayout) inflate;
                                                i = R.id.tv_welcomeText;
                                                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_welcomeText)) != null) {
                                                    i = R.id.til_email;
                                                    if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_email)) != null) {
                                                        i = R.id.til_password;
                                                        if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_password)) != null) {
                                                            i = R.id.tv_newUser;
                                                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_newUser);
                                                            if (textView != null) {
                                                                // Only the root and the five views that are used
                                                                // later go into the binding, with the root first.
                                                                this.binding = new LoginBinding(loginConstraintLayout, loginBtn, registerBtn, emailEntryField, passwordEntryField, textView);
                                                                // The root was inflated with no parent, so
                                                                // setContentView attaches it as the whole content of
                                                                // the activity.
                                                                setContentView(loginConstraintLayout);
                                                                // setCancelable(false) stops back presses from
                                                                // closing the loading dialog, so in this class only
                                                                // the dismiss calls in showError and
                                                                // showNetworkError close it.
                                                                AlertDialog create = new AlertDialog.Builder(this, R.style.loadingDialogTheme).setCancelable(false).setView(R.layout.custom_loading_dialog).create();
                                                                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                                                                this.progressDialog = create;

                                                                //Sets the Login Activity as the listener of the ViewModel
                                                                ((LoginViewModel) this.viewModel.getValue()).listener = this;

                                                                //Sets listener to Login Button.
                                                                LoginBinding loginBinding = this.binding;
                                                                // binding was assigned a few lines above, so this
                                                                // branch is not taken in the normal flow; the throw
                                                                // null after the exception call is never reached and
                                                                // only ends the branch.
                                                                if (loginBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The three handlers differ only in the number
                                                                // passed along with this activity: 0 here, 1 for the
                                                                // register button and 2 for signUpText.
                                                                loginBinding.loginButton.setOnClickListener(new LoginClickListener(this, 0));
                                                                //Sets listener to Register Button
                                                                LoginBinding loginBinding2 = this.binding;
                                                                if (loginBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                loginBinding2.registerButton.setOnClickListener(new LoginClickListener(this, 1));
                                                                //Sets listener to new user text view.
                                                                LoginBinding loginBinding3 = this.binding;
                                                                if (loginBinding3 != null) {
                                                                    loginBinding3.signUpText.setOnClickListener(new LoginClickListener(this, 2));
                                                                    // This return is the only way out of onCreate
                                                                    // without an exception; every other path ends in a
                                                                    // throw.
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the ID
        // in i into its full resource name for the message, so a missing view stops the activity
        // with a NullPointerException instead of leaving binding null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    //Implementation of ErrorCallback interface functions
    @Override
    public final void showError(String errorMessage, String code) {
        try {
            // Dismissing first clears the spinner before the message appears; the null check
            // covers an error reported before onCreate created the dialog, and the catch drops any
            // failure to dismiss.
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        // If the dialog cannot be shown, for example because the activity is finishing, the
        // failure is swallowed and no message appears. code is not read.
        try {
            // A new MessageDialog is built on each call with this activity; the title comes from
            // resources and the body is errorMessage exactly as passed.
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            String string = getString(R.string.error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            messageDialog.show(string, errorMessage);
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the loading dialog the same way as showError, then shows the no-connection dialog
     * instead of a message; neither errorMessage nor code is read.
     */
    @Override
    public final void showNetworkError(String errorMessage, String code) {
        try {
            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            messageDialog.showNoConnection(this);
        } catch (Exception e) {
        }
    }
}
