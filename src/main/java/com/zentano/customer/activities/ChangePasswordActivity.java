/*
 * Hosts a password-change form with three text inputs, header buttons and a titled toolbar, and
 * shows the error dialogs reported by the view model. onCreate checks every required child view by
 * id in a fixed order and throws NullPointerException with the resource name of the first one
 * missing. It then builds FormBinding, creates the loading dialog and registers itself as the
 * ChangePasswordViewModel listener. onCreate sends no request; the header buttons use
 * ChangePasswordClickListener modes 0 and 1, and toolbar navigation uses mode 2. showError and
 * showNetworkError dismiss the loading dialog before opening their own dialog.
 */
package com.zentano.customer.activities;

import app.ui.binding.FormBinding;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.ChangePasswordClickListener;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.ViewModelFactoryProvider;

import listeners.ChangePasswordView;

import app.ui.handlers.ViewModelAccessor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import reflection.Reflection;

import com.zentano.customer.R;
import com.zentano.customer.viewmodels.ChangePasswordViewModel;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dialogs.MessageDialog;

import holders.CategoryHolder;

public final class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    public static final IntentFactory Companion = new IntentFactory(1, 0);
    public FormBinding binding;
    /**
     * Lazy holder for the ChangePasswordViewModel, resolved on the first getValue call in
     * onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), new ViewModelAccessor(this, 9), new ViewModelAccessor(this, 8), new ViewModelFactoryProvider(this, 2));
    /**
     * Built in onCreate and only dismissed in this class; it stays null if onCreate failed, which
     * the callbacks check for.
     */
    public AlertDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_change_password, null, false);
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = 2131230827;
        View buttonsView = ViewBindings.findChildViewById(view, 2131230827);
        if (buttonsView != null) {
            CategoryHolder header = CategoryHolder.bindButtons(buttonsView);
            missingId = 2131230982;
            // The three inputs are kept in the binding in lookup order as the first, second and
            // third arguments of FormBinding.
            TextInputEditText firstPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230982);
            if (firstPasswordInput != null) {
                missingId = 2131230984;
                TextInputEditText secondPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230984);
                if (secondPasswordInput != null) {
                    missingId = 2131230985;
                    TextInputEditText thirdPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131230985);
                    if (thirdPasswordInput != null) {
                        missingId = 2131231073;
                        // The image view, text views and TextInputLayouts below are only checked
                        // for presence and are not stored.
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131231073) != null) {
                            missingId = 2131231108;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231108) != null) {
                                missingId = 2131231125;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231125) != null) {
                                    missingId = 2131231126;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131231126) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        missingId = 2131231439;
                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231439) != null) {
                                            missingId = 2131231441;
                                            if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231441) != null) {
                                                missingId = 2131231442;
                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, 2131231442) != null) {
                                                    missingId = 2131231465;
                                                    View toolbarView = ViewBindings.findChildViewById(view, 2131231465);
                                                    if (toolbarView != null) {
                                                        CategoryHolder footer = CategoryHolder.bindToolbar(toolbarView);
                                                        // The binding keeps the root, the header buttons,
                                                        // the three inputs in order and the toolbar holder
                                                        // used for the title and navigation.
                                                        binding = new FormBinding(layout, header, firstPasswordInput,
                                                                secondPasswordInput, thirdPasswordInput, footer);
                                                        setContentView(layout);
                                                        ((AppCompatTextView) binding.footer.label).setText(getString(R.string.change_password));
                                                        ((Toolbar) binding.footer.primary).setNavigationOnClickListener(new ChangePasswordClickListener(this, 2));

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
                                                        // Non-cancelable, so once shown only the callbacks
                                                        // below can close it.
                                                        builder.setCancelable(false);
                                                        builder.setView(R.layout.progressbar_dialog);
                                                        loadingDialog = builder.create();

                                                        ChangePasswordViewModel viewModel = (ChangePasswordViewModel) this.viewModel.getValue();
                                                        // Registering the activity as the listener is what
                                                        // routes the view model's error reports to showError
                                                        // and showNetworkError.
                                                        viewModel.listener = this;

                                                        ((MaterialButton) binding.header.primary).setOnClickListener(new ChangePasswordClickListener(this, 0));
                                                        ((MaterialButton) binding.header.secondary).setOnClickListener(new ChangePasswordClickListener(this, 1));
                                                        // Returning here skips the exception below, which
                                                        // only runs when a lookup has failed.
                                                        return;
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
        // missingId holds the id of the lookup that returned null, so the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void showError(String message, String code) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {
        }
        try {
            new MessageDialog(this, 2, 0).show(getString(R.string.error), message);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void showNetworkError(String message, String code) {
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) dialog.dismiss();
        } catch (Exception ignored) {
        }
        try {
            new MessageDialog(this, 2, 0).showNetworkDialog(this);
        } catch (Exception ignored) {
        }
    }
}
