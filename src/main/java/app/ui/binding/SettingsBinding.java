/*
 * Builds the OTP screen's binding. inflate creates the layout as a detached view tree, looks up
 * each child by id and hands them to the constructor, which stores them in final fields. getRoot
 * then returns the top ConstraintLayout for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zentano.customer.R;

/** Binding for the OTP screen: six one-digit boxes and the resend and submit buttons. */
public final class SettingsBinding {

    public final MaterialButton resendButton;
    public final MaterialButton submitButton;
    public final LinearLayoutCompat buttonRow;
    /**
     * The box fields are declared in the order 5, 4, 1, 6, 3, 2, not numerically. The constructor
     * and inflate follow that same order, so a new box must be added at the matching position in
     * all three places.
     */
    public final AppCompatEditText otpBox5;
    public final AppCompatEditText otpBox4;
    public final AppCompatEditText otpBox1;
    public final AppCompatEditText otpBox6;
    public final AppCompatEditText otpBox3;
    public final AppCompatEditText otpBox2;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final ConstraintLayout root;

    /**
     * Six edit fields and two buttons share types, so only argument order decides which view
     * becomes which box. A swap still compiles.
     */
    public SettingsBinding(
        ConstraintLayout constraintLayout,
        MaterialButton resendButton,
        MaterialButton submitButton,
        LinearLayoutCompat buttonRow,
        AppCompatEditText otpBox5,
        AppCompatEditText otpBox4,
        AppCompatEditText otpBox1,
        AppCompatEditText otpBox6,
        AppCompatEditText otpBox3,
        AppCompatEditText otpBox2,
        AppCompatTextView titleLabel,
        AppCompatTextView subtitleLabel
    ) {
        this.resendButton = resendButton;
        this.submitButton = submitButton;
        this.buttonRow = buttonRow;
        this.otpBox5 = otpBox5;
        this.otpBox4 = otpBox4;
        this.otpBox1 = otpBox1;
        this.otpBox6 = otpBox6;
        this.otpBox3 = otpBox3;
        this.otpBox2 = otpBox2;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        // root comes from the constraintLayout parameter; it is the only field whose name differs
        // from its argument.
        this.root = constraintLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the OTP screen: six one-digit boxes, otpBox1 to otpBox6 in order. */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's top view
        // unattached. The cast below requires that top view to be a ConstraintLayout; otherwise a
        // ClassCastException is thrown.
        View v = inflater.inflate(R.layout.activity_otp, null, false);
        // Each findViewById result is inferred as its parameter's type, and an id with no matching
        // view yields null, which is stored without a check. subtitleLabel receives the view with
        // id otpCountdown, and buttonRow receives the one with id otpResendRow.
        return new SettingsBinding((ConstraintLayout) v, v.findViewById(R.id.otpResendButton), v.findViewById(R.id.otpSubmitButton),
                v.findViewById(R.id.otpResendRow), v.findViewById(R.id.otpBox5), v.findViewById(R.id.otpBox4), v.findViewById(R.id.otpBox1),
                v.findViewById(R.id.otpBox6), v.findViewById(R.id.otpBox3), v.findViewById(R.id.otpBox2), v.findViewById(R.id.otpTitle),
                v.findViewById(R.id.otpCountdown));
    }
}
