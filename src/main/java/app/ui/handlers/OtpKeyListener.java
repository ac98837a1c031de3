/*
 * Moves focus backwards through the OTP boxes on delete. When delete is pressed in an empty box
 * other than the first, focus goes to the box before it.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zentano.customer.activities.OtpActivity;
import runtime.NullChecks;

import java.util.ArrayList;

public final class OtpKeyListener implements View.OnKeyListener {
    public final OtpActivity activity;
    /**
     * Position of this listener's box in the activity's otpInputs list.
     */
    public final int index;

    public OtpKeyListener(OtpActivity otpActivity, int index) {
        this.activity = otpActivity;
        this.index = index;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        NullChecks.checkNotNullParameter("v", view);
        NullChecks.checkNotNullParameter("event", keyEvent);
        // Acting on ACTION_DOWN only, each press acts once and not again on release.
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            OtpActivity otpActivity = this.activity;
            ArrayList arrayList = otpActivity.otpInputs;
            NullChecks.checkNotNull(arrayList);
            int i2 = this.index;
            // A non-empty box keeps focus, so delete clears its own character first; box 0 has no
            // earlier box to move to.
            if (String.valueOf(((AppCompatEditText) arrayList.get(i2)).getText()).length() == 0 && i2 != 0) {
                ArrayList arrayList2 = otpActivity.otpInputs;
                NullChecks.checkNotNull(arrayList2);
                ((AppCompatEditText) arrayList2.get(i2 - 1)).requestFocus();
            }
        }
        // Returning false leaves the key unconsumed, so the box still handles delete in its normal
        // way.
        return false;
    }
}
