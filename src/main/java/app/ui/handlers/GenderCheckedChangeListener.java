/*
 * Records the gender radio choice as the int selectedGender, on the profile editing screen
 * (classId 0) or the sign-up screen (any other value). The value is 1 when the checked id equals
 * one specific radio button id. It is 2 for every other id, including -1, which RadioGroup passes
 * when the check is cleared.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.widget.RadioGroup;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.SignUpActivity;

public final class GenderCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int classId;
    public final BaseActivity activity;

    /**
     * The activity is cast to the screen type that matches classId, so a mismatched pair throws a
     * ClassCastException on the first change.
     */
    public GenderCheckedChangeListener(BaseActivity baseActivity, int i) {
        this.classId = i;
        this.activity = baseActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        BaseActivity baseActivity = this.activity;
        switch (this.classId) {
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", editProfileActivity);
                editProfileActivity.selectedGender = i == 2131231305 ? 1 : 2;
                return;
            default:
                SignUpActivity signUpActivity = (SignUpActivity) baseActivity;
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                signUpActivity.selectedGender = i == 2131231305 ? 1 : 2;
                return;
        }
    }
}
