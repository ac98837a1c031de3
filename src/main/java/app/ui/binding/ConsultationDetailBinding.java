/*
 * Holds the requested-consultation detail views in public final fields, each set once from the
 * constructor's fourteen arguments, matched by position. The last nine arguments are all
 * AppCompatTextView, so a swapped pair still compiles and binds the wrong text.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.list.ButtonsBinding;
import holders.CategoryHolder;

/** Binding for the requested-consultation detail (layout activity_request_consultation_detail). */
public final class ConsultationDetailBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnPaymentStatus;
    /**
     * When this ButtonsBinding comes from ButtonsBinding.bind, its button and submitButton fields
     * both hold the bar's button as an Object that callers cast; for other kinds those fields stay
     * null.
     */
    public final ButtonsBinding bottomBar;
    public final AppCompatTextView tvPaymentStatusLabel;
    public final CategoryHolder toolbar;
    /**
     * The second person's fields run city, birth time, date of birth, and the first person's below
     * follow the same order before name and question, so the two groups differ only by prefix.
     */
    public final AppCompatTextView tvCategory, tvSecondPersonCity, tvSecondPersonBirthTime, tvSecondPersonDateOfBirth;
    public final AppCompatTextView tvCity, tvBirthTime, tvDateOfBirth, tvName, tvQuestion;

    public ConsultationDetailBinding(ConstraintLayout root, MaterialButton btnPaymentStatus, ButtonsBinding bottomBar,
                                     AppCompatTextView tvPaymentStatusLabel, CategoryHolder toolbar,
                                     AppCompatTextView tvCategory, AppCompatTextView tvSecondPersonCity,
                                     AppCompatTextView tvSecondPersonBirthTime, AppCompatTextView tvSecondPersonDateOfBirth,
                                     AppCompatTextView tvCity, AppCompatTextView tvBirthTime,
                                     AppCompatTextView tvDateOfBirth, AppCompatTextView tvName, AppCompatTextView tvQuestion) {
        this.root = root;
        this.btnPaymentStatus = btnPaymentStatus;
        this.bottomBar = bottomBar;
        this.tvPaymentStatusLabel = tvPaymentStatusLabel;
        this.toolbar = toolbar;
        this.tvCategory = tvCategory;
        this.tvSecondPersonCity = tvSecondPersonCity;
        this.tvSecondPersonBirthTime = tvSecondPersonBirthTime;
        this.tvSecondPersonDateOfBirth = tvSecondPersonDateOfBirth;
        this.tvCity = tvCity;
        this.tvBirthTime = tvBirthTime;
        this.tvDateOfBirth = tvDateOfBirth;
        this.tvName = tvName;
        this.tvQuestion = tvQuestion;
    }
}
