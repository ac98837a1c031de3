/*
 * Handles clicks on the forgot-password screen, with the constructor's mode choosing the action.
 * Mode 0 simply finishes the activity. Any other value shows the activity's loading dialog, builds
 * a CheckPhoneNoRequest from the text in the binding's input field, and enqueues it through the
 * view model's API service with a ForgotPasswordCallback bound to that view model. If starting the
 * call throws, the error is sent to the view model's listener instead.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ForgotPasswordCallback;
import app.ui.binding.ButtonFormBinding;

import com.zentano.customer.activities.ForgotPasswordActivity;
import com.zentano.customer.network.request.CheckPhoneNoRequest;
import com.zentano.customer.viewmodels.ForgotPasswordViewModel;

import app.listeners.ErrorCallback;
import runtime.NullChecks;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 closes the screen, and every other value submits the phone
     * number.
     */
    public final int mode;

    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Fails fast if the activity reference is null before it is used.
                NullChecks.checkParameter("this$0", forgotPasswordActivity);
                forgotPasswordActivity.finish();
                return;
            default:
                NullChecks.checkParameter("this$0", forgotPasswordActivity);
                // Showing the dialog is best effort: any exception is swallowed so the request is
                // still sent.
                try {
                    Dialog dialog = forgotPasswordActivity.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception unused) {
                }
                CheckPhoneNoRequest checkPhoneNoRequest = new CheckPhoneNoRequest(null, 1, null);
                ButtonFormBinding buttonFormBinding = forgotPasswordActivity.binding;
                // If binding is still null, the click ends with an uninitialized-property error
                // from NullChecks rather than a plain NullPointerException.
                if (buttonFormBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // String.valueOf turns a null text into the string "null" instead of throwing, so
                // the request always gets a non-null phone value.
                checkPhoneNoRequest.setPhoneNo(String.valueOf(buttonFormBinding.input.getText()));
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) forgotPasswordActivity.forgotPasswordViewModel.getValue();
                try {
                    // enqueue returns at once and the network call runs asynchronously; its
                    // outcome goes to the ForgotPasswordCallback, not back to this method.
                    forgotPasswordViewModel.apiService.checkPhoneNoForgetPassword(checkPhoneNoRequest).enqueue(new ForgotPasswordCallback(forgotPasswordViewModel, 0));
                    return;
                } catch (Exception e4) {
                    ErrorCallback errorCallback = forgotPasswordViewModel.listener;
                    if (errorCallback != null) {
                        errorCallback.showError(IntentFactory.parseErrorMessage(String.valueOf(e4.getMessage())), "-1");
                        return;
                    }
                    return;
                }
        }
    }
}
