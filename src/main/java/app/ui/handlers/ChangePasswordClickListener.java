/*
 * Handles clicks on the change-password screen: classId 0 submits the form, and 1 or any other
 * value closes the screen. Submitting shows the loading dialog and copies the old, new and confirm
 * password fields from the binding into a ChangePasswordRequest. It then enqueues the request on
 * the view model's API service, and a ResponseCallback receives the reply. If the enqueue call
 * throws, the message is passed through IntentFactory.parseErrorMessage and shown on the screen
 * through the view model's listener with code -1. A missing binding throws an
 * uninitialized-property exception.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.Dialog;
import android.view.View;

import app.callbacks.ResponseCallback;
import app.ui.binding.FormBinding;
import listeners.ChangePasswordView;

import com.zentano.customer.activities.ChangePasswordActivity;
import com.zentano.customer.network.request.ChangePasswordRequest;
import com.zentano.customer.viewmodels.ChangePasswordViewModel;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int classId;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(ChangePasswordActivity changePasswordActivity, int i) {
        this.classId = i;
        this.activity = changePasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangePasswordActivity changePasswordActivity = this.activity;
        switch (this.classId) {
            // Case 1 and the default case do the same thing and only close the screen.
            case 1:
                Intrinsics.checkNotNullParameter("this$0", changePasswordActivity);
                changePasswordActivity.finish();
                return;
            case 0:
                Intrinsics.checkNotNullParameter("this$0", changePasswordActivity);
                // Any exception from showing the loading dialog is swallowed, so the request is
                // still built and sent.
                try {
                    Dialog dialog = changePasswordActivity.loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception e) {
                }
                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(null, null, null, 7, null);
                FormBinding formBinding = changePasswordActivity.binding;
                if (formBinding != null) {
                    // String.valueOf turns a null text into the string "null".
                    changePasswordRequest.setOldPassword(String.valueOf(formBinding.oldPasswordInput.getText()));
                    FormBinding formBinding2 = changePasswordActivity.binding;
                    if (formBinding2 != null) {
                        changePasswordRequest.setNewPassword(String.valueOf(formBinding2.newPasswordInput.getText()));
                        FormBinding formBinding3 = changePasswordActivity.binding;
                        if (formBinding3 != null) {
                            changePasswordRequest.setConfirmPassword(String.valueOf(formBinding3.confirmPasswordInput.getText()));
                            // getValue yields the view model whose apiService and listener are
                            // used below.
                            ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) changePasswordActivity.viewModel.getValue();
                            try {
                                // The reply is handled in ResponseCallback with id 0, not here,
                                // and this method returns as soon as the call is enqueued.
                                changePasswordViewModel.apiService.changePassword(changePasswordRequest).enqueue(new ResponseCallback(changePasswordViewModel, 0));
                                return;
                            } catch (Exception e2) {
                                // Only an exception thrown while creating or enqueuing the call
                                // reaches this block. With no listener attached, the error is
                                // dropped. The listener is cast to ChangePasswordActivity, so it
                                // must be that screen.
                                ChangePasswordView changePasswordView = changePasswordViewModel.listener;
                                if (changePasswordView != null) {
                                    ((ChangePasswordActivity) changePasswordView).showError(IntentFactory.parseErrorMessage(String.valueOf(e2.getMessage())), "-1");
                                    return;
                                }
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter("this$0", changePasswordActivity);
                changePasswordActivity.finish();
                return;
        }
    }
}
