/*
 * Drives the OTP resend countdown on the activity's layout. While the timer runs, each tick shows
 * the subtitle label with the remaining time as minutes and seconds, and hides the button row.
 * When it finishes, the label is hidden and the button row is shown again. The activity's binding
 * must be set before the timer starts, because every callback reads it and throws when it is
 * unset.
 */
package app.ui.handlers;

import android.os.CountDownTimer;
import android.view.View;

import com.zentano.customer.activities.OtpActivity;

import app.ui.binding.SettingsBinding;
import runtime.NullChecks;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class OtpCountDownTimer extends CountDownTimer {
    public final OtpActivity activity;

    public OtpCountDownTimer(OtpActivity otpActivity, long millisInFuture) {
        // Ticks every 1000 ms over millisInFuture ms in total.
        super(millisInFuture, 1000L);
        this.activity = otpActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        OtpActivity otpActivity = this.activity;
        SettingsBinding settingsBinding = otpActivity.binding;
        if (settingsBinding != null) {
            // INVISIBLE, so the label keeps its space in the layout.
            settingsBinding.subtitleLabel.setVisibility(View.INVISIBLE);
            SettingsBinding settingsBinding2 = otpActivity.binding;
            if (settingsBinding2 != null) {
                // The button row becomes visible only here, once the countdown has ended.
                settingsBinding2.buttonRow.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        OtpActivity otpActivity = this.activity;
        SettingsBinding settingsBinding = otpActivity.binding;
        if (settingsBinding != null) {
            settingsBinding.subtitleLabel.setVisibility(View.VISIBLE);
            SettingsBinding settingsBinding2 = otpActivity.binding;
            if (settingsBinding2 != null) {
                // These visibilities are set on every tick, not once, so each tick puts the label
                // and the row back in their running state.
                settingsBinding2.buttonRow.setVisibility(View.INVISIBLE);
                Object[] objArr = new Object[2];
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                objArr[0] = Long.valueOf(timeUnit.toMinutes(millisUntilFinished));
                // Seconds are total seconds minus the whole minutes in seconds. For 125000 ms,
                // minutes = 2 and seconds = 125 - 120 = 5, shown as 02:05.
                objArr[1] = Long.valueOf(timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished)));
                // %02d pads each part to two digits; minutes above 99 print in full.
                String format = String.format("%02d:%02d", Arrays.copyOf(objArr, 2));
                SettingsBinding settingsBinding3 = otpActivity.binding;
                if (settingsBinding3 != null) {
                    settingsBinding3.subtitleLabel.setText(format);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
