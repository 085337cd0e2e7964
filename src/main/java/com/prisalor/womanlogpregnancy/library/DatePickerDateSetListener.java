/*
 * Dialog button handler that writes the day picked in a DatePicker into PregnancyPeriod's
 * pregnancyDate and dateText, passes the same day to updateDate and dismisses the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.e.a_2;
import a.a.a.e.c;

import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Locale;

final class DatePickerDateSetListener implements DialogInterface.OnClickListener {

    private final PregnancyPeriod period;
    private final DatePicker datePicker;

    DatePickerDateSetListener(PregnancyPeriod period, DatePicker datePicker) {
        this.datePicker = datePicker;
        this.period = period;
    }

    public final void onClick(DialogInterface dialog, int which) {
        datePicker.requestFocus(DatePicker.FOCUS_FORWARD);

        period.pregnancyDate = period.pregnancyDate.f(datePicker.getYear());
        // DatePicker months run from 0, so one is added here. June arrives as 5 and goes in as 6.
        period.pregnancyDate = period.pregnancyDate.g(datePicker.getMonth() + 1);
        period.pregnancyDate = period.pregnancyDate.h(datePicker.getDayOfMonth());

        c formatter = a_2.d().a(new Locale(period.app.getLanguageCode(), period.app.getCountryCode()));

        period.dateText.setText(period.pregnancyDate.a(formatter));

        // updateDate gets the raw 0-based month from the picker, without the plus one added for
        // pregnancyDate.
        period.updateDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());

        dialog.dismiss();
    }
}
