/*
 * Gathers the new-consultation form's views into public final fields, each assigned once by the
 * constructor with no lookup or check, so a null argument stays null in its field. Fields that
 * share a type are declared together, and the thirty-two arguments are matched purely by position.
 * Seven arguments are TextInputEditText and nine are AppCompatTextView, so swapping two of the
 * same type still compiles and silently binds the wrong view. Any change to the call must keep
 * each argument in its slot.
 */
package app.ui.binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import holders.CategoryHolder;

/**
 * Binding for the new-consultation form (layout activity_new_consultation). Arguments come in the
 * order NewConsultationActivity passes them.
 */
public final class ConsultationBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnDone;
    public final ConstraintLayout genderLayout;
    /**
     * secondPersonCard and secondPersonDetailsCard are both MaterialCardView and adjacent in the
     * constructor, so only their position tells them apart.
     */
    public final MaterialCardView secondPersonCard;
    public final MaterialCardView secondPersonDetailsCard;
    /**
     * These seven follow the constructor's order exactly, with the second person's date and time
     * placed between etBirthTime and etTopic.
     */
    public final TextInputEditText etDateOfBirth, etName, etPhone, etBirthTime, etSecondDateOfBirth, etSecondBirthTime, etTopic;
    public final AppCompatTextView tvDateOfBirthLabel, tvSecondPersonTitle, tvBirthPlaceLabel, tvSecondBirthPlaceLabel;
    /**
     * tvCategoryTitle is declared with the labels but is the constructor's last argument, after
     * toolbarLayout, not the one after tvTopicLabel.
     */
    public final AppCompatTextView tvNameLabel, tvSecondDateOfBirthLabel, tvGenderLabel, tvTopicLabel, tvCategoryTitle;
    /**
     * rbMale comes before rbFemale, and rgPersonType before rgGender, both in the fields and in
     * the arguments.
     */
    public final RadioButton rbMale, rbFemale;
    public final RadioGroup rgPersonType, rgGender;
    /**
     * The township pair is reversed against the city pair: the second person's township comes
     * before the first person's, in the fields and in the arguments.
     */
    public final AppCompatSpinner spinnerCity, spinnerSecondCity, spinnerSecondTownship, spinnerTownship;
    public final TextInputLayout tilSecondDate, tilSecondTime;
    public final CategoryHolder toolbarLayout;

    public ConsultationBinding(ConstraintLayout root, MaterialButton btnDone, ConstraintLayout genderLayout,
                               MaterialCardView secondPersonCard, MaterialCardView secondPersonDetailsCard,
                               TextInputEditText etDateOfBirth, TextInputEditText etName, TextInputEditText etPhone,
                               TextInputEditText etBirthTime, TextInputEditText etSecondDateOfBirth,
                               TextInputEditText etSecondBirthTime, TextInputEditText etTopic,
                               AppCompatTextView tvDateOfBirthLabel, AppCompatTextView tvSecondPersonTitle,
                               AppCompatTextView tvBirthPlaceLabel, AppCompatTextView tvSecondBirthPlaceLabel,
                               AppCompatTextView tvNameLabel, AppCompatTextView tvSecondDateOfBirthLabel,
                               AppCompatTextView tvGenderLabel, AppCompatTextView tvTopicLabel,
                               RadioButton rbMale, RadioButton rbFemale, RadioGroup rgPersonType, RadioGroup rgGender,
                               AppCompatSpinner spinnerCity, AppCompatSpinner spinnerSecondCity,
                               AppCompatSpinner spinnerSecondTownship, AppCompatSpinner spinnerTownship,
                               TextInputLayout tilSecondDate, TextInputLayout tilSecondTime,
                               CategoryHolder toolbarLayout, AppCompatTextView tvCategoryTitle) {
        this.root = root;
        this.btnDone = btnDone;
        this.genderLayout = genderLayout;
        this.secondPersonCard = secondPersonCard;
        this.secondPersonDetailsCard = secondPersonDetailsCard;
        this.etDateOfBirth = etDateOfBirth;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etBirthTime = etBirthTime;
        this.etSecondDateOfBirth = etSecondDateOfBirth;
        this.etSecondBirthTime = etSecondBirthTime;
        this.etTopic = etTopic;
        this.tvDateOfBirthLabel = tvDateOfBirthLabel;
        this.tvSecondPersonTitle = tvSecondPersonTitle;
        this.tvBirthPlaceLabel = tvBirthPlaceLabel;
        this.tvSecondBirthPlaceLabel = tvSecondBirthPlaceLabel;
        this.tvNameLabel = tvNameLabel;
        this.tvSecondDateOfBirthLabel = tvSecondDateOfBirthLabel;
        this.tvGenderLabel = tvGenderLabel;
        this.tvTopicLabel = tvTopicLabel;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
        this.rgPersonType = rgPersonType;
        this.rgGender = rgGender;
        this.spinnerCity = spinnerCity;
        this.spinnerSecondCity = spinnerSecondCity;
        this.spinnerSecondTownship = spinnerSecondTownship;
        this.spinnerTownship = spinnerTownship;
        this.tilSecondDate = tilSecondDate;
        this.tilSecondTime = tilSecondTime;
        this.toolbarLayout = toolbarLayout;
        // Filled from the final argument, so it must stay last unless the caller's argument list
        // changes with it.
        this.tvCategoryTitle = tvCategoryTitle;
    }
}
