/*
 * Handles the two clicks of the OTP screen, chosen by kind. kind 0 restarts the activity's
 * countdown timer. Any other kind joins the six OTP boxes into the activity's text. When that text
 * has exactly six characters, it submits a registration or verifies the code, depending on the
 * static OtpActivity.isRegisterFlow flag; otherwise it shows an error dialog. Both paths need the
 * activity's timer or binding set beforehand, because an unset one throws.
 */
package app.ui.handlers;

import android.os.CountDownTimer;
import android.view.View;

import com.zentano.customer.R;
import com.zentano.customer.activities.OtpActivity;

import app.ui.binding.SettingsBinding;
import dialogs.MessageDialog;
import runtime.NullChecks;

public final class OtpClickListener implements View.OnClickListener {
    public final int kind;
    public final OtpActivity activity;

    public OtpClickListener(OtpActivity otpActivity, int i) {
        this.kind = i;
        this.activity = otpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        OtpActivity otpActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", otpActivity);
                // The timer must be created before this button can be clicked; if otpTimer is
                // still null the code throws instead of starting it.
                CountDownTimer countDownTimer = otpActivity.otpTimer;
                if (countDownTimer != null) {
                    countDownTimer.start();
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("otpTimer");
                    throw null;
                }
            default:
                NullChecks.checkNotNullParameter("this$0", otpActivity);
                StringBuilder sb = new StringBuilder();
                SettingsBinding settingsBinding = otpActivity.binding;
                if (settingsBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Boxes are read in order from 1 to 6, so the characters keep box order; binding
                // is re-read for each box and must stay set throughout.
                StringBuilder append = sb.append((Object) settingsBinding.otpBox1.getText());
                SettingsBinding settingsBinding2 = otpActivity.binding;
                if (settingsBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder append2 = append.append((Object) settingsBinding2.otpBox2.getText());
                SettingsBinding settingsBinding3 = otpActivity.binding;
                if (settingsBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder append3 = append2.append((Object) settingsBinding3.otpBox3.getText());
                SettingsBinding settingsBinding4 = otpActivity.binding;
                if (settingsBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder append4 = append3.append((Object) settingsBinding4.otpBox4.getText());
                SettingsBinding settingsBinding5 = otpActivity.binding;
                if (settingsBinding5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder append5 = append4.append((Object) settingsBinding5.otpBox5.getText());
                SettingsBinding settingsBinding6 = otpActivity.binding;
                if (settingsBinding6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StringBuilder append6 = append5.append((Object) settingsBinding6.otpBox6.getText());
                otpActivity.text = append6.toString();
                // Six characters is the only accepted length. When each box holds one character,
                // e.g. "123456", the code is submitted; one empty box leaves five characters and
                // shows the invalid-OTP dialog.
                if (otpActivity.text.length() == 6) {
                    try {
                        // isRegisterFlow is static on OtpActivity, so it is read from the class
                        // and not from this activity instance.
                        if (OtpActivity.isRegisterFlow) {
                            otpActivity.submitRegistration();
                        } else {
                            otpActivity.verifyOtp();
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // The message comes from the invalid_otp string resource, shown with a fixed
                    // title text.
                    MessageDialog messageDialog = new MessageDialog(otpActivity, 2, 0);
                    String string = otpActivity.getString(R.string.invalid_otp);
                    NullChecks.checkNotNullExpressionValue("getString(...)", string);
                    messageDialog.show(string, "Invalid Otp Code!");
                }
                return;
        }
    }
}
