/*
 * Handles three clicks on the login screen, chosen by mode. Mode 0 validates the phone and
 * password fields and sends a login request. Mode 1 opens sign-up and finishes the login screen.
 * Any other value launches forgot-password through the activity's loginLauncher. Validation stops
 * at the first empty field and puts an error on it. Only when both fields are non-empty are the
 * progress dialog shown and a LoginRequest enqueued, with a ResponseCallback tied to the view
 * model.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ResponseCallback;
import app.ui.binding.LoginBinding;

import com.zentano.customer.activities.ForgotPasswordActivity;
import com.zentano.customer.activities.LoginActivity;
import com.zentano.customer.activities.SignUpActivity;
import com.zentano.customer.network.request.LoginRequest;
import com.zentano.customer.viewmodels.LoginViewModel;

import listeners.LoginView;
import runtime.NullChecks;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 means submit, 1 means go to sign-up, and any other value means forgot-password.
     */
    public final int mode;

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter("this$0", loginActivity);
                // binding is read again and null-checked before each use; a null binding throws an
                // uninitialized-property error.
                LoginBinding loginBinding = loginActivity.binding;
                if (loginBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                CharSequence text = loginBinding.phoneInput.getText();
                // Phone is checked before password, so when both are empty only the phone field
                // shows an error and the method returns.
                if (text == null || text.length() == 0) {
                    LoginBinding loginBinding2 = loginActivity.binding;
                    if (loginBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The error text comes from a string resource on the activity.
                    String string = loginActivity.getString(2131886357);
                    loginBinding2.phoneInput.setError(string);
                    return;
                }
                LoginBinding loginBinding3 = loginActivity.binding;
                if (loginBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                CharSequence text2 = loginBinding3.passwordInput.getText();
                if (text2 == null || text2.length() == 0) {
                    LoginBinding loginBinding4 = loginActivity.binding;
                    if (loginBinding4 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    String string2 = loginActivity.getString(2131886346);
                    loginBinding4.passwordInput.setError(string2);
                    return;
                }
                // A failure to show the dialog is swallowed so that login still proceeds.
                try {
                    Dialog dialog = loginActivity.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception unused) {
                }
                // The phone and password are set on the request from the field texts after
                // construction.
                LoginRequest loginRequest = new LoginRequest(null, null, 3, null);
                LoginBinding loginBinding5 = loginActivity.binding;
                if (loginBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                loginRequest.setPhoneNo(String.valueOf(loginBinding5.phoneInput.getText()));
                LoginBinding loginBinding6 = loginActivity.binding;
                if (loginBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                loginRequest.setPassword(String.valueOf(loginBinding6.passwordInput.getText()));
                LoginViewModel loginViewModel = (LoginViewModel) loginActivity.viewModel.getValue();
                try {
                    // The request runs asynchronously; the login result reaches the view model
                    // through the ResponseCallback.
                    loginViewModel.apiService.login(loginRequest).enqueue(new ResponseCallback(loginViewModel, 3));
                    return;
                } catch (Exception e4) {
                    LoginView loginView = loginViewModel.listener;
                    if (loginView != null) {
                        ((LoginActivity) loginView).showError(IntentFactory.parseErrorMessage(String.valueOf(e4.getMessage())), "-1");
                        return;
                    }
                    return;
                }
            case 1:
                NullChecks.checkParameter("this$0", loginActivity);
                // Finishing removes the login screen from the back stack, so pressing back from
                // sign-up does not return here.
                loginActivity.startActivity(SignUpActivity.Companion.createScreenIntent(loginActivity));
                loginActivity.finish();
                return;
            default:
                NullChecks.checkParameter("this$0", loginActivity);
                // Launched through loginLauncher rather than startActivity, and unlike mode 1 the
                // login screen is not finished.
                loginActivity.loginLauncher.launch(ForgotPasswordActivity.Companion.createScreenIntent(loginActivity));
                return;
        }
    }
}
