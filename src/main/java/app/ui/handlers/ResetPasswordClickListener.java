/*
 * Handles the reset-password screen's buttons: action 0 closes the screen, and any other code
 * submits the new password. Submission shows the progress dialog and builds a
 * ResetPasswordRequest. The request takes the activity's static pending phone number, code and
 * email, plus the two password fields. It is then enqueued through ForgotPasswordViewModel's
 * resetPassword call, and ForgotPasswordCallback mode 1 receives the reply.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ForgotPasswordCallback;
import app.listeners.ErrorCallback;
import app.ui.binding.DetailBinding;
import com.zentano.customer.activities.ResetPasswordActivity;
import com.zentano.customer.network.request.ResetPasswordRequest;
import com.zentano.customer.viewmodels.ForgotPasswordViewModel;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity resetPasswordActivity, int i) {
        this.action = i;
        this.activity = resetPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ResetPasswordActivity resetPasswordActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", resetPasswordActivity);
                resetPasswordActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", resetPasswordActivity);
                // Failures to show the progress dialog are ignored so the request still goes out.
                try {
                    Dialog dialog = resetPasswordActivity.progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception unused) {
                }
                ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest(null, null, null, null, null, 31, null);
                resetPasswordRequest.setPhoneNo(ResetPasswordActivity.pendingPhoneNo);
                DetailBinding detailBinding = resetPasswordActivity.binding;
                // binding must be set before any click. If it is null, this throws
                // UninitializedPropertyAccessException rather than sending a request with empty
                // fields.
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The new password is read from secondInput and the confirmation from firstInput.
                // Both are sent as typed, with no comparison made here.
                resetPasswordRequest.setNewPassword(String.valueOf(detailBinding.secondInput.getText()));
                DetailBinding detailBinding2 = resetPasswordActivity.binding;
                if (detailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                resetPasswordRequest.setConfirmPassword(String.valueOf(detailBinding2.firstInput.getText()));
                resetPasswordRequest.setOtpCode(ResetPasswordActivity.pendingCode);
                // The security key field is filled from the static pendingEmail.
                resetPasswordRequest.setSecurityKey(ResetPasswordActivity.pendingEmail);
                ForgotPasswordViewModel forgotPasswordViewModel = (ForgotPasswordViewModel) resetPasswordActivity.viewModel.getValue();
                try {
                    forgotPasswordViewModel.apiService.resetPassword(resetPasswordRequest).enqueue(new ForgotPasswordCallback(forgotPasswordViewModel, 1));
                } catch (Exception e) {
                    ErrorCallback errorCallback = forgotPasswordViewModel.listener;
                    if (errorCallback != null) {
                        errorCallback.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                    }
                }
                break;
        }
    }
}
