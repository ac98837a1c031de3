/*
 * Lets the user submit a new password and, when that succeeds, clears the app's saved preferences
 * and restarts at login. onCreate inflates and checks the layout and builds the binding. It also
 * titles the toolbar, creates a non-cancellable progress dialog and makes this activity the
 * ForgotPasswordViewModel listener before wiring the submit button. The view model calls back with
 * success or with an error; each callback first closes the dialog. The static pending fields are
 * shared by every instance of this class while the process lives.
 */
package com.zentano.customer.activities;

import app.ui.handlers.ResetPasswordClickListener;
import app.ui.handlers.ViewModelAccessor;
import app.ui.handlers.TypedFactory;
import app.ui.handlers.ViewModelFactoryProvider;
import app.ui.handlers.BaseActivity;

import app.ui.binding.DetailBinding;

import listeners.ForgotPasswordListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.network.base.BaseResponse;
import com.zentano.customer.network.response.CheckPhoneNoResponse;
import com.zentano.customer.viewmodels.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dialogs.MessageDialog;

import holders.CategoryHolder;

import app.support.AppContextHolder;

/**
 * ResetPasswordActivity - Resets the password, then clears the saved preferences and returns to login.
 */
public final class ResetPasswordActivity extends BaseActivity implements ForgotPasswordListener {

    public static final TypedFactory companion = new TypedFactory(8, 0);
    /**
     * Start as empty strings rather than null; being static, a value written here stays visible to
     * later instances.
     */
    public static String pendingEmail = "";
    public static String pendingPhoneNo = "";
    public static String pendingCode = "";
    public DetailBinding binding;
    public AlertDialog progressDialog;
    /**
     * getValue creates the view model once and returns that instance afterwards, so the listener
     * set in onCreate belongs to the view model the submit handler works with.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), new ViewModelAccessor(this, 5), new ViewModelAccessor(this, 4), new ViewModelFactoryProvider(this, 15));

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.injectViewModels(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_reset_password, null, false);
        // requireChild throws on the first missing id, naming its resource.
        MaterialButton btnSubmit = (MaterialButton) requireChild(view, 2131230825);
        TextInputEditText etNewPassword = (TextInputEditText) requireChild(view, 2131230982);
        TextInputEditText etConfirmPassword = (TextInputEditText) requireChild(view, 2131230984);
        // views the layout must contain although this screen does not use them directly
        requireChild(view, 2131231073);
        requireChild(view, 2131231108);
        requireChild(view, 2131231125);
        requireChild(view, 2131231134);
        // The layout's root must be a ConstraintLayout or this cast throws.
        ConstraintLayout root = (ConstraintLayout) view;
        requireChild(view, 2131231439);
        requireChild(view, 2131231441);
        CategoryHolder toolbar = CategoryHolder.bind(requireChild(view, 2131231477));
        requireChild(view, 2131231517);
        // Positional arguments: the toolbar holder is exposed as footer and the submit button as
        // button.
        binding = new DetailBinding(root, btnSubmit, etNewPassword, etConfirmPassword, toolbar);
        setContentView(root);
        ((AppCompatTextView) binding.footer.titleView).setText(getString(R.string.forgot_password_title));
        ((Toolbar) binding.footer.toolbarView).setNavigationOnClickListener(new ResetPasswordClickListener(this, 0));
        // The builder is made non-cancellable, so the dialog stays until one of the callbacks
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        builder.setCancelable(false);
        builder.setView(R.layout.progressbar_dialog);
        progressDialog = builder.create();
        ((ForgotPasswordViewModel) viewModel.getValue()).listener = this;
        binding.button.setOnClickListener(new ResetPasswordClickListener(this, 1));
    }

    private static View requireChild(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    /**
     * Order matters: the dialog closes and the toast shows before the preferences are wiped and
     * the screen finishes.
     */
    @Override public final void onResetPasswordSuccess(BaseResponse response) {
        try { if (progressDialog != null) progressDialog.dismiss(); } catch (Exception ignored) {}
        showToast("ResetPassword Successfully!!!");
        // Uses the application-wide context held statically; it must be set before this runs, or
        // getSharedPreferences throws on null.
        Context ctx = AppContextHolder.instance;
        // Mode 0 is MODE_PRIVATE.
        android.content.SharedPreferences prefs = ctx.getSharedPreferences("astrologyGarden", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        // clear removes every key in that preferences file; apply writes it to disk in the
        // background without blocking.
        prefs.edit().clear().apply();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back from login
        // cannot return to this screen or the ones before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Phone checks are not handled on this screen.
     */
    @Override public final void onCheckPhoneSuccess(CheckPhoneNoResponse response) {}

    @Override public final void showError(String message, String errorCode) {
        try { if (progressDialog != null) progressDialog.dismiss(); } catch (Exception ignored) {}
        // An error response only shows a message, so the user stays on the form and can submit
        // again.
        try { new MessageDialog(this, 2, 0).showMessage(getString(R.string.error_dialog_title), message); } catch (Exception ignored) {}
    }

    @Override public final void showRetryDialog(String message, String errorCode) {
        try { if (progressDialog != null) progressDialog.dismiss(); } catch (Exception ignored) {}
        // message and errorCode are ignored; only the session-expired dialog is shown.
        try { new MessageDialog(this, 2, 0).showSessionExpired(this); } catch (Exception ignored) {}
    }

}
