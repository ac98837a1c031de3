/*
 * Holds every view of the profile edit form, fifteen in all, in final fields assigned once by the
 * constructor. These are four text inputs, two gender options with their group, country and state
 * spinners, a save button, an avatar, a title label, a header and a footer.
 */
package app.ui.binding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import holders.CategoryHolder;

/** Binding for the profile edit form. */
public final class ProfileBinding {

    public final ConstraintLayout root;
    public final CategoryHolder header;
    public final TextInputEditText birthDateInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final FloatingActionButton saveFab;
    public final AppCompatImageView avatar;
    public final MaterialRadioButton maleOption;
    public final MaterialRadioButton femaleOption;
    public final RadioGroup genderGroup;
    /**
     * countrySpinner and stateSpinner share a type, so like the text inputs they are told apart
     * only by their position in the constructor call.
     */
    public final AppCompatSpinner countrySpinner;
    public final AppCompatSpinner stateSpinner;
    public final CategoryHolder footer;
    public final AppCompatTextView titleLabel;

    /**
     * Several parameters share a type: four TextInputEditText, two MaterialRadioButton, two
     * AppCompatSpinner and two CategoryHolder. A swap between same-typed arguments therefore
     * compiles and silently crosses fields, so call sites must keep this exact order.
     */
    public ProfileBinding(
        ConstraintLayout root,
        CategoryHolder header,
        TextInputEditText birthDateInput,
        TextInputEditText emailInput,
        TextInputEditText nameInput,
        TextInputEditText phoneInput,
        FloatingActionButton saveFab,
        AppCompatImageView avatar,
        MaterialRadioButton maleOption,
        MaterialRadioButton femaleOption,
        RadioGroup genderGroup,
        AppCompatSpinner countrySpinner,
        AppCompatSpinner stateSpinner,
        CategoryHolder footer,
        AppCompatTextView titleLabel
    ) {
        this.root = root;
        this.header = header;
        this.birthDateInput = birthDateInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.saveFab = saveFab;
        this.avatar = avatar;
        this.maleOption = maleOption;
        this.femaleOption = femaleOption;
        this.genderGroup = genderGroup;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.footer = footer;
        this.titleLabel = titleLabel;
    }
}
