/*
 * Keeps each OTP box to at most one character and moves focus between boxes as the user types.
 * onTextChanged saves the trimmed inserted text in text. afterTextChanged then rewrites the box
 * with only its first character and moves focus: to the next box on input, or to the previous box
 * when the box became empty. Once every box is filled, the last box loses focus. otpInputs must be
 * built before construction, because the constructor reads its size.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.zentano.customer.activities.OtpActivity;
import runtime.NullChecks;

import java.util.ArrayList;
import java.util.Iterator;

public final class OtpTextWatcher implements TextWatcher {
    public final OtpActivity activity;
    public final int index;
    /**
     * Trimmed inserted text from the latest onTextChanged, read by afterTextChanged; starts empty.
     */
    public String text;
    public boolean isFirst;
    public boolean isLast;

    public OtpTextWatcher(OtpActivity otpActivity, int index) {
        this.activity = otpActivity;
        this.index = index;
        this.text = "";
        // Index 0 is marked first and never last, so with a single box isLast stays false.
        if (index == 0) {
            this.isFirst = true;
        } else {
            ArrayList arrayList = otpActivity.otpInputs;
            NullChecks.checkNotNull(arrayList);
            if (index == arrayList.size() - 1) {
                this.isLast = true;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        NullChecks.checkNotNullParameter("s", editable);
        String inserted = this.text;
        // Only the first inserted character is kept: pasting "123" leaves "1" in this box.
        if (inserted.length() > 1) {
            inserted = String.valueOf(inserted.charAt(0));
        }
        OtpActivity otpActivity = this.activity;
        ArrayList arrayList = otpActivity.otpInputs;
        NullChecks.checkNotNull(arrayList);
        int i = this.index;
        ((AppCompatEditText) arrayList.get(i)).removeTextChangedListener(this);
        ArrayList arrayList2 = otpActivity.otpInputs;
        NullChecks.checkNotNull(arrayList2);
        ((AppCompatEditText) arrayList2.get(i)).setText(inserted);
        ArrayList arrayList3 = otpActivity.otpInputs;
        NullChecks.checkNotNull(arrayList3);
        ((AppCompatEditText) arrayList3.get(i)).setSelection(inserted.length());
        ArrayList arrayList4 = otpActivity.otpInputs;
        NullChecks.checkNotNull(arrayList4);
        ((AppCompatEditText) arrayList4.get(i)).addTextChangedListener(this);
        // A deletion leaves text empty, which skips this block and reaches the backward move at
        // the end.
        if (inserted.length() == 1) {
            // Focus moves forward before the fill check, so the next box gets focus even while
            // other boxes are still blank.
            if (!this.isLast) {
                ArrayList arrayList5 = otpActivity.otpInputs;
                NullChecks.checkNotNull(arrayList5);
                ((AppCompatEditText) arrayList5.get(i + 1)).requestFocus();
            }
            ArrayList arrayList6 = otpActivity.otpInputs;
            NullChecks.checkNotNull(arrayList6);
            Iterator it = arrayList6.iterator();
            while (it.hasNext()) {
                AppCompatEditText appCompatEditText = (AppCompatEditText) it.next();
                String boxText = String.valueOf(appCompatEditText.getText());
                int length = boxText.length() - 1;
                int i2 = 0;
                boolean z = false;
                // Same trimming as in onTextChanged, so a box holding only spaces counts as blank.
                while (i2 <= length) {
                    boolean z2 = NullChecks.compare(boxText.charAt(!z ? i2 : length), 32) <= 0;
                    if (!z) {
                        if (!z2) {
                            z = true;
                        } else {
                            i2++;
                        }
                    } else if (!z2) {
                        break;
                    } else {
                        length--;
                    }
                }
                // stop while any field is still blank
                if (boxText.subSequence(i2, length + 1).toString().length() == 0) {
                    return;
                }
            }
            // With all boxes filled, only the last box drops focus; a filled middle box just keeps
            // the forward move already made.
            if (this.isLast) {
                ArrayList arrayList7 = otpActivity.otpInputs;
                NullChecks.checkNotNull(arrayList7);
                ((AppCompatEditText) arrayList7.get(i)).clearFocus();
                return;
            }
            return;
        }
        // Reached when the box became empty: focus steps back one box unless this is the first
        // box.
        if (!this.isFirst) {
            ArrayList arrayList8 = otpActivity.otpInputs;
            NullChecks.checkNotNull(arrayList8);
            ((AppCompatEditText) arrayList8.get(i - 1)).requestFocus();
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        NullChecks.checkNotNullParameter("s", charSequence);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        NullChecks.checkNotNullParameter("s", charSequence);
        // Keeps only the inserted part: count characters from start, with leading and trailing
        // characters at or below space (32) trimmed. Pasting " 12" gives "12".
        String inserted = charSequence.subSequence(start, count + start).toString();
        int length = inserted.length() - 1;
        boolean z = false;
        int i4 = 0;
        while (i4 <= length) {
            boolean z2 = NullChecks.compare(inserted.charAt(!z ? i4 : length), 32) <= 0;
            if (!z) {
                if (!z2) {
                    z = true;
                } else {
                    i4++;
                }
            } else if (!z2) {
                break;
            } else {
                length--;
            }
        }
        this.text = inserted.subSequence(i4, length + 1).toString();
    }
}
