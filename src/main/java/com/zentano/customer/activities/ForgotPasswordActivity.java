/*
 * Requests an OTP for a typed phone number outside the registration flow. onCreate binds the
 * layout, sets the title and back navigation, and builds a non-cancelable loading dialog. It then
 * makes itself the view model's listener before giving the button ForgotPasswordClickListener
 * variant 1. When the phone check succeeds, the returned security key, the OTP validity minutes
 * and the typed number are written into static fields, OtpActivity is started and this screen
 * finishes. Each listener callback here first dismisses the loading dialog.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.ForgotPasswordClickListener;
import app.ui.handlers.TypedFactory;
import app.ui.handlers.ViewModelFactoryProvider;

import app.ui.binding.ButtonFormBinding;

import listeners.ForgotPasswordListener;

import app.ui.handlers.ViewModelAccessor;

import dialogs.MessageDialog;

import runtime.NullChecks;

import holders.CategoryHolder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.network.base.BaseResponse;
import com.zentano.customer.network.response.CheckPhoneNoResponse;
import com.zentano.customer.network.response.CheckPhoneNoVO;
import com.zentano.customer.viewmodels.ForgotPasswordViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordListener {

    public static final TypedFactory Companion = new TypedFactory(3, 0);

    /**
     * Null until onCreate has found every required view; each access re-checks it before use.
     */
    public ButtonFormBinding binding;

    /**
     * Built in onCreate. Every listener callback in this class dismisses it first and swallows any
     * failure from that dismiss.
     */
    public AlertDialog loadingDialog;
    public final ViewModelLazy forgotPasswordViewModel;

    public ForgotPasswordActivity() {
        this.forgotPasswordViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ViewModelAccessor(this, 15), new ViewModelAccessor(this, 14), new ViewModelFactoryProvider(this, 5));
    }

    @Override // listeners.ForgotPasswordListener
    public final void showError(String message, String code) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            String string = getString(R.string.max_retry_message);
            NullChecks.checkExpression("getString(...)", string);
            messageDialog.show(string, message);
        } catch (Exception unused2) {
        }
    }

    @Override // listeners.ForgotPasswordListener
    public final void showRetryDialog(String message, String code) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            messageDialog.setListener(this);
        } catch (Exception unused2) {
        }
    }

    @Override // listeners.ForgotPasswordListener
    public final void onCheckPhoneSuccess(CheckPhoneNoResponse checkPhoneNoResponse) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
        CheckPhoneNoVO data = checkPhoneNoResponse.getData();
        if (data != null) {
            showToast("Request OTP Successfully!!!");
            String securityKey = data.getSecurityKey();
            int optExpiryMinute = data.getOptExpiryMinute();
            TypedFactory typedFactory = OtpActivity.companion;
            ButtonFormBinding buttonFormBinding = this.binding;
            if (buttonFormBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // The phone number passed on is read back from the input field, not from the response.
            String valueOf = String.valueOf(buttonFormBinding.input.getText());
            // securityKey is checked here, before any OtpActivity static is written.
            NullChecks.checkParameter("securityKey", securityKey);
            // Clearing registerRequest and setting isRegisterFlow to false below leave OtpActivity
            // with no registration data. The OTP expiry goes into registrationOtpValidityMinutes.
            OtpActivity.registerRequest = null;
            OtpActivity.registrationOtpValidityMinutes = optExpiryMinute;
            // The type of OtpActivity.companion decides where the key and the number are stored.
            // Type 6 writes OtpActivity.securityKey and phoneNo; any other type writes
            // ResetPasswordActivity.pendingEmail and pendingPhoneNo.
            switch (typedFactory.type) {
                case 6:
                    OtpActivity.securityKey = securityKey;
                    break;
                default:
                    ResetPasswordActivity.pendingEmail = securityKey;
                    break;
            }
            switch (typedFactory.type) {
                case 6:
                    OtpActivity.phoneNo = valueOf;
                    break;
                default:
                    ResetPasswordActivity.pendingPhoneNo = valueOf;
                    break;
            }
            // All static fields are set before startActivity, so their values are already in place
            // when OtpActivity is created.
            OtpActivity.isRegisterFlow = false;
            startActivity(new Intent(this, OtpActivity.class));
            // finish() removes this screen, so going back from the OTP
            // screen skips it.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectViewModels(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_forgot_password, null, false);
        // Bind the layout's views; the first missing one is reported by its resource name.
        int id;
        missingId:
        {
            // id is updated before each lookup, so when a break leaves the block it names the
            // missing view.
            id = 2131230836;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131230836);
            if (button == null) {
                break missingId;
            }
            id = 2131230987;
            TextInputEditText input = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230987);
            if (input == null) {
                break missingId;
            }
            // Views that are only checked here must exist in the layout but are not kept in the
            // binding.
            id = 2131231073;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231073) == null) {
                break missingId;
            }
            id = 2131231115;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231115) == null) {
                break missingId;
            }
            id = 2131231130;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231130) == null) {
                break missingId;
            }
            ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131231444;
            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231444) == null) {
                break missingId;
            }
            id = 2131231468;
            View toolbarView = ViewBindings.findChildViewById(view, 2131231468);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is a nested layout bound by CategoryHolder.bindToolbar. Its title and
            // Toolbar are reached later through binding.footer.
            CategoryHolder footer = CategoryHolder.bindToolbar(toolbarView);
            id = 2131231504;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231504) == null) {
                break missingId;
            }
            this.binding = new ButtonFormBinding(layout, button, input, footer);
            setContentView(layout);

            ButtonFormBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((AppCompatTextView) binding.footer.title).setText(getString(R.string.forgot_password_title));
            ButtonFormBinding binding2 = this.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((Toolbar) binding2.footer.toolbar).setNavigationOnClickListener(new ForgotPasswordClickListener(this, 0));

            // Non-cancelable, so it cannot be dismissed by tapping outside or pressing back. The
            // view model's listener is set right after, before the button can trigger any call.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.TranslucentDialogTheme);
            builder.setCancelable(false);
            builder.setView(R.layout.dialog_loading);
            AlertDialog alertDialog = builder.create();
            NullChecks.checkExpression("create(...)", alertDialog);
            this.loadingDialog = alertDialog;

            ((ForgotPasswordViewModel) this.forgotPasswordViewModel.getValue()).listener = this;

            ButtonFormBinding binding3 = this.binding;
            if (binding3 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            // Variant 1 handles the form button; variant 0 is the toolbar navigation.
            binding3.button.setOnClickListener(new ForgotPasswordClickListener(this, 1));
            return;
        }
        // Reached only through a break, because the success path returns above. The saved id is
        // turned into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // listeners.ForgotPasswordListener
    public final void onResetPasswordSuccess(BaseResponse baseResponse) {
        try {
            Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }
}
