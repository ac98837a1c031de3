/*
 * Runs a six-box one-time-code screen along one of two paths, chosen by the static isRegisterFlow
 * flag. One path completes the registration held in the static registerRequest; the other verifies
 * a code against the phoneNo and securityKey already stored in static fields. onCreate makes this
 * activity the listener of both view models, masks the phone number in the title, attaches per-box
 * text and key handlers, and starts a countdown. verifyOtp and submitRegistration build their
 * requests from the static fields and the text field. Most listener callbacks dismiss the progress
 * dialog first, and a loaded user replaces the whole task with the main screen.
 */
package com.zentano.customer.activities;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.IntentFactory;
import app.ui.handlers.OtpClickListener;
import app.ui.handlers.OtpCountDownTimer;
import app.ui.handlers.OtpKeyListener;
import app.ui.handlers.OtpTextWatcher;
import app.ui.handlers.TypedFactory;
import app.ui.handlers.ViewModelFactoryProvider;

import app.ui.binding.SettingsBinding;

import app.listeners.ErrorCallback;
import listeners.RegisterListener;
import listeners.OtpView;

import app.ui.handlers.ViewModelAccessor;

import app.callbacks.RegisterCallback;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelLazy;

import com.zentano.customer.R;
import com.zentano.customer.models.UserVO;
import com.zentano.customer.network.request.RegisterRequest;
import com.zentano.customer.network.request.ValidateOTPRequest;
import com.zentano.customer.network.response.RegisterPreloadResponse;
import com.zentano.customer.network.response.RegisterValidateResponse;
import com.zentano.customer.network.response.UserResponse;
import com.zentano.customer.viewmodels.RegisterViewModel;
import com.zentano.customer.viewmodels.VerifyOtpViewModel;

import dialogs.MessageDialog;

import app.support.AppContextHolder;

import reflection.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class OtpActivity extends BaseActivity implements RegisterListener, OtpView {
    /**
     * Static, so it is read at whatever value it holds when onCreate runs; submitRegistration
     * sends this same object with the code attached.
     */
    public static RegisterRequest registerRequest;
    /**
     * Picks the path in onCreate and verifyOtp; when false, submitRegistration does nothing.
     */
    public static boolean isRegisterFlow;
    public static final TypedFactory companion = new TypedFactory(6, 0);
    /**
     * Timer length in minutes; the default 3 gives 3 * 60 * 1000 = 180000 ms in onCreate.
     */
    public static int registrationOtpValidityMinutes = 3;
    /**
     * In the registration path onCreate overwrites this and phoneNo with the request's phone
     * number; otherwise both keep whatever value was stored before the screen opened.
     */
    public static String securityKey = "";
    public static String phoneNo = "";
    public SettingsBinding binding;
    public OtpCountDownTimer otpTimer;
    public AlertDialog progressDialog;
    /**
     * Holds the six boxes in order, so a list position matches the index handed to that box's text
     * watcher and key listener.
     */
    public final ArrayList<EditText> otpInputs = new ArrayList<>();
    /**
     * Copied into the request as the OTP code by verifyOtp and submitRegistration; starts empty.
     */
    public String text = "";
    public final ViewModelLazy registerViewModel;
    public final ViewModelLazy verifyOtpViewModel;

    /**
     * Each ViewModelLazy creates its view model only on the first getValue, using the given store,
     * factory and creation-extras producers.
     */
    public OtpActivity() {
        ViewModelAccessor registerFactoryProducer = new ViewModelAccessor(this, 24);
        this.registerViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegisterViewModel.class), new ViewModelAccessor(this, 25), registerFactoryProducer, new ViewModelFactoryProvider(this, 10));
        ViewModelAccessor verifyFactoryProducer = new ViewModelAccessor(this, 26);
        this.verifyOtpViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VerifyOtpViewModel.class), new ViewModelAccessor(this, 27), verifyFactoryProducer, new ViewModelFactoryProvider(this, 11));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectViewModels(savedInstanceState);
        this.binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        if (isRegisterFlow) {
            RegisterRequest request = registerRequest;
            String mobileNo = null;
            // String.valueOf turns a null request or null number into the text "null" rather than
            // a null field; securityKey gets the same value.
            phoneNo = String.valueOf(request == null ? null : request.getPhoneNo());
            RegisterRequest currentRequest = registerRequest;
            if (currentRequest != null) {
                mobileNo = currentRequest.getPhoneNo();
            }
            securityKey = String.valueOf(mobileNo);
        }
        // The dialog cannot be cancelled and is built only here; the submit methods show it and
        // hideProgress dismisses it. Right after it, both view models get this activity as their
        // listener so their results come back to the callbacks below.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Widget_MaterialComponents_CircularProgressIndicator_Small);
        builder.setCancelable(false);
        builder.setView(R.layout.row_progress_dialog);
        this.progressDialog = builder.create();
        ((RegisterViewModel) registerViewModel.getValue()).listener = this;
        ((VerifyOtpViewModel) verifyOtpViewModel.getValue()).listener = this;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getString(R.string.label_otp_title));
        stringBuilder.append(' ');
        String maskedPhone = phoneNo;
        // Keep the first three and last three digits, replace the rest with '*'
        try {
            // For an 11-digit number such as 12345678901, hiddenCount is 5, the prefix is "123"
            // and the suffix is substring(8, 11) = "901", giving "123*****901".
            int length = maskedPhone.length();
            int hiddenCount;
            if (length > 6) {
                hiddenCount = length - 6;
            } else {
                // With 6 or fewer characters, hiddenCount equals the length, so the suffix start
                // is past the end and substring throws. The catch then leaves maskedPhone as the
                // full number. Fewer than 3 characters fails at the prefix with the same result.
                hiddenCount = maskedPhone.length();
            }
            String stars = "";
            for (int index = 0; index < hiddenCount; index++) {
                stars = stars + "*";
            }
            String prefix = maskedPhone.substring(0, 3);
            String suffix = maskedPhone.substring(hiddenCount + 3, maskedPhone.length());
            maskedPhone = prefix + stars + suffix;
        } catch (Exception e) {
        }
        binding.titleLabel.setText(stringBuilder.append(maskedPhone).toString());
        ArrayList<EditText> arrayList = this.otpInputs;
        arrayList.add(binding.otpBox1);
        arrayList.add(binding.otpBox2);
        arrayList.add(binding.otpBox3);
        arrayList.add(binding.otpBox4);
        arrayList.add(binding.otpBox5);
        arrayList.add(binding.otpBox6);
        binding.otpBox1.requestFocus();
        binding.otpBox1.addTextChangedListener(new OtpTextWatcher(this, 0));
        binding.otpBox2.addTextChangedListener(new OtpTextWatcher(this, 1));
        binding.otpBox3.addTextChangedListener(new OtpTextWatcher(this, 2));
        binding.otpBox4.addTextChangedListener(new OtpTextWatcher(this, 3));
        binding.otpBox5.addTextChangedListener(new OtpTextWatcher(this, 4));
        binding.otpBox6.addTextChangedListener(new OtpTextWatcher(this, 5));
        binding.otpBox1.setOnKeyListener(new OtpKeyListener(this, 0));
        binding.otpBox2.setOnKeyListener(new OtpKeyListener(this, 1));
        binding.otpBox3.setOnKeyListener(new OtpKeyListener(this, 2));
        binding.otpBox4.setOnKeyListener(new OtpKeyListener(this, 3));
        binding.otpBox5.setOnKeyListener(new OtpKeyListener(this, 4));
        binding.otpBox6.setOnKeyListener(new OtpKeyListener(this, 5));
        (this.otpTimer = new OtpCountDownTimer(this, registrationOtpValidityMinutes * 60 * 1000L)).start();
        // The countdown started just above runs for registrationOtpValidityMinutes * 60 * 1000 ms.
        // Both buttons use the same listener class, told apart by index 0 or 1.
        binding.resendButton.setOnClickListener(new OtpClickListener(this, 0));
        binding.submitButton.setOnClickListener(new OtpClickListener(this, 1));
    }

    /**
     * Sends the completed registration only when the registration path is active and a request
     * exists; otherwise it returns silently.
     */
    public final void submitRegistration() {
        if (isRegisterFlow) {
            RegisterRequest request = registerRequest;
            if (request != null) {
                try {
                    AlertDialog alertDialog = this.progressDialog;
                    if (alertDialog != null) {
                        alertDialog.show();
                    }
                } catch (Exception e) {
                }
                // Sets the code on the shared static request, so the code stays on that object
                // after the call.
                request.setOtpCode(this.text);
                RegisterViewModel viewModel = (RegisterViewModel) registerViewModel.getValue();
                try {
                    // Only an exception thrown while building or enqueueing the call reaches the
                    // catch. It is reported through the view model's listener, which is this
                    // activity, with code "-1". Normal results arrive later through
                    // RegisterCallback.
                    viewModel.apiService.register(request).enqueue(new RegisterCallback(viewModel, 1));
                } catch (Exception e) {
                    ErrorCallback listener = viewModel.listener;
                    if (listener != null) {
                        listener.showError(IntentFactory.parseErrorMessage(String.valueOf(e.getMessage())), "-1");
                    }
                }
            }
        }
    }

    /**
     * Sends the entered code for validation. The OTP type depends on the path: "2" outside
     * registration and "1" inside it.
     */
    public final void verifyOtp() {
        if (!isRegisterFlow) {
            ValidateOTPRequest validateOtpRequest = new ValidateOTPRequest(null, null, null, null, 15, null);
            validateOtpRequest.setPhoneNo(phoneNo);
            validateOtpRequest.setOtpCode(this.text);
            validateOtpRequest.setSecurityKey(securityKey);
            // This path does not show the progress dialog before submitting.
            validateOtpRequest.setOtpType("2");
            ((VerifyOtpViewModel) verifyOtpViewModel.getValue()).submitOtp(validateOtpRequest);
        } else if (registerRequest != null) {
            try {
                AlertDialog alertDialog = this.progressDialog;
                if (alertDialog != null) {
                    alertDialog.show();
                }
            } catch (Exception e) {
            }
            ValidateOTPRequest validateOtpRequest = new ValidateOTPRequest(null, null, null, null, 15, null);
            validateOtpRequest.setPhoneNo(phoneNo);
            validateOtpRequest.setOtpCode(this.text);
            validateOtpRequest.setSecurityKey(securityKey);
            validateOtpRequest.setOtpType("1");
            ((VerifyOtpViewModel) verifyOtpViewModel.getValue()).submitOtp(validateOtpRequest);
        }
    }

    /**
     * Shared by the callbacks; a failure while dismissing is swallowed, so a callback always
     * continues past it.
     */
    public final void hideProgress() {
        try {
            AlertDialog alertDialog = this.progressDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onUserLoaded(UserResponse response) {
        hideProgress();
        // When data is null, the screen stays open and only the dialog is dismissed.
        UserVO user = response.getData();
        if (user != null) {
            AppContextHolder.saveUser(user);
            Intent intent = MainActivity.Companion.createScreenIntent(this);
            // NEW_TASK together with CLEAR_TASK removes every activity beneath the main screen, so
            // Back cannot return here; finish also ends this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onPreloadLoaded(RegisterPreloadResponse response) {
        hideProgress();
    }

    @Override
    public final void showError(String errorMessage, String errorCode) {
        hideProgress();
        try {
            MessageDialog messageDialog = new MessageDialog(this, 2, 0);
            String title = getString(R.string.message_failed);
            messageDialog.showError(title, errorMessage);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onTownshipsLoaded(List list) {
    }

    @Override
    public final void onValidated(RegisterValidateResponse response) {
        hideProgress();
    }

    @Override
    public final void showRetryDialog(String errorMessage, String errorCode) {
        // Unlike showError, neither the message nor the code is passed to the dialog.
        hideProgress();
        try {
            new MessageDialog(this, 2, 0).show(this);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // otpTimer is always assigned in onCreate, so it is non-null here. The countdown keeps
        // running while the screen is in the background and is cancelled only when it closes.
        this.otpTimer.cancel();
    }
}
