package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zentano.customer.R;

/** Binding for a form panel with six inputs and two buttons. */
public final class SettingsBinding {

    /**
     * All fields are final, so a binding keeps the views it was built with for its whole life.
     */
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final LinearLayoutCompat buttonRow;
    public final AppCompatEditText nameField;
    public final AppCompatEditText emailField;
    public final AppCompatEditText phoneField;
    public final AppCompatEditText addressField;
    public final AppCompatEditText cityField;
    public final AppCompatEditText zipField;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final ConstraintLayout root;

    /**
     * Six edit fields and two buttons share types, so only argument order decides which view
     * becomes name, email, phone, address, city or zip. A swap still compiles.
     */
    public SettingsBinding(
        ConstraintLayout constraintLayout,
        MaterialButton saveButton,
        MaterialButton cancelButton,
        LinearLayoutCompat buttonRow,
        AppCompatEditText nameField,
        AppCompatEditText emailField,
        AppCompatEditText phoneField,
        AppCompatEditText addressField,
        AppCompatEditText cityField,
        AppCompatEditText zipField,
        AppCompatTextView titleLabel,
        AppCompatTextView subtitleLabel
    ) {
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.buttonRow = buttonRow;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.addressField = addressField;
        this.cityField = cityField;
        this.zipField = zipField;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.root = constraintLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the OTP screen: six one-digit boxes (phoneField, zipField, cityField, emailField, nameField, addressField in order). */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.activity_otp, null, false);
        return new SettingsBinding((ConstraintLayout) v, v.findViewById(R.id.otpResendButton), v.findViewById(R.id.otpSubmitButton),
                v.findViewById(R.id.otpResendRow), v.findViewById(R.id.otpBox5), v.findViewById(R.id.otpBox4), v.findViewById(R.id.otpBox1),
                v.findViewById(R.id.otpBox6), v.findViewById(R.id.otpBox3), v.findViewById(R.id.otpBox2), v.findViewById(R.id.otpTitle),
                v.findViewById(R.id.otpCountdown));
    }
}
