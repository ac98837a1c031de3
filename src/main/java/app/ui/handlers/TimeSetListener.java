package app.ui.handlers;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.ui.binding.ConsultationBinding;
import com.zentano.customer.activities.NewConsultationActivity;
import runtime.NullChecks;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Receives a picked time for the first or second person's birth time. isSecondPerson chooses which
 * text field and which activity property get written.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final boolean isSecondPerson;
    public final NewConsultationActivity activity;

    public TimeSetListener(boolean isSecondPerson, NewConsultationActivity newConsultationActivity) {
        this.isSecondPerson = isSecondPerson;
        this.activity = newConsultationActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        NewConsultationActivity newConsultationActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", newConsultationActivity);
        // Starts from the current moment, so only the hour and minute come from the picker. The
        // date, seconds and milliseconds stay at "now".
        Calendar calendar = Calendar.getInstance();
        // the picker reports a 24-hour value
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        DateFormat dateFormat = newConsultationActivity.birthTimeFormat;
        DateFormat dateFormat2 = newConsultationActivity.timeFormat;
        if (this.isSecondPerson) {
            ConsultationBinding consultationBinding = newConsultationActivity.binding;
            if (consultationBinding != null) {
                // The field shows timeFormat text while secondPersonBirthTime and
                // firstPersonBirthTime keep birthTimeFormat text, so the shown and stored strings
                // can differ.
                String format = dateFormat2.format(calendar.getTime());
                consultationBinding.etSecondBirthTime.setText(format);
                String format2 = dateFormat.format(calendar.getTime());
                NullChecks.checkNotNullExpressionValue("format(...)", format2);
                newConsultationActivity.secondPersonBirthTime = format2;
            } else {
                // A null binding throws here instead of dropping the picked time.
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ConsultationBinding consultationBinding2 = newConsultationActivity.binding;
            if (consultationBinding2 != null) {
                String format3 = dateFormat2.format(calendar.getTime());
                consultationBinding2.etBirthTime.setText(format3);
                String format4 = dateFormat.format(calendar.getTime());
                NullChecks.checkNotNullExpressionValue("format(...)", format4);
                newConsultationActivity.firstPersonBirthTime = format4;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        newConsultationActivity.birthDatePicker = null;
    }
}
