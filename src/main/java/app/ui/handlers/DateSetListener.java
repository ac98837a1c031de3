/*
 * Turns a date chosen in a date picker into two strings on the new-consultation activity: one
 * shown in a birth-date text field and one stored in a birth-date property. It then clears the
 * activity's birthDatePicker reference. The listener holds only the flag and the activity, while
 * the formats, the binding and the target fields live on the activity, so those must be set up
 * before a date can be picked.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.ui.binding.ConsultationBinding;
import com.zentano.customer.activities.NewConsultationActivity;
import runtime.NullChecks;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Receives a picked date for the first or second person's birth date. isSecondPerson chooses which
 * text field and which activity property get written.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final boolean isSecondPerson;
    public final NewConsultationActivity activity;

    public DateSetListener(boolean isSecondPerson, NewConsultationActivity newConsultationActivity) {
        this.isSecondPerson = isSecondPerson;
        this.activity = newConsultationActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        NewConsultationActivity newConsultationActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", newConsultationActivity);
        // The time of day stays at "now"; only year, month and day are replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month is zero-based as DatePicker reports it, which matches Calendar.MONTH, so it is
        // stored without adjustment; for example 0 means January.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        DateFormat dateFormat = newConsultationActivity.dateFormat;
        DateFormat dateFormat2 = newConsultationActivity.compactDateFormat;
        if (this.isSecondPerson) {
            ConsultationBinding consultationBinding = newConsultationActivity.binding;
            // binding is set up by the activity; reaching here with it null throws instead of
            // writing either field.
            if (consultationBinding != null) {
                // The field shows compactDateFormat text while secondPersonBirthDate and
                // firstPersonBirthDate keep dateFormat text.
                String format = dateFormat2.format(calendar.getTime());
                consultationBinding.etSecondDateOfBirth.setText(format);
                String format2 = dateFormat.format(calendar.getTime());
                NullChecks.checkNotNullExpressionValue("format(...)", format2);
                newConsultationActivity.secondPersonBirthDate = format2;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ConsultationBinding consultationBinding2 = newConsultationActivity.binding;
            if (consultationBinding2 != null) {
                String format3 = dateFormat2.format(calendar.getTime());
                consultationBinding2.etDateOfBirth.setText(format3);
                String format4 = dateFormat.format(calendar.getTime());
                NullChecks.checkNotNullExpressionValue("format(...)", format4);
                newConsultationActivity.firstPersonBirthDate = format4;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Runs after both branches, so each successful pick drops the activity's reference to the
        // date picker.
        newConsultationActivity.birthDatePicker = null;
    }
}
