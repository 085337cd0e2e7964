package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

// Sets the selected date in the date input.
final class FirstRunDatePickerListener implements DialogInterface.OnClickListener
{
    private final DatePicker datePicker;
    final FirstRun firstRun;

    FirstRunDatePickerListener(FirstRun firstRun,
                               DatePicker datePicker)
    {
        super();
        this.firstRun = firstRun;
        this.datePicker = datePicker;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        // Moving focus off the picker commits a value still being typed before it is read.
        datePicker.requestFocus(TextView.FOCUS_FORWARD);
        firstRun.currentDate = firstRun.currentDate.f(datePicker.getYear());
        // DatePicker months are zero-based, so 1 is added. For example, March comes in as 2 and is
        // passed to g() as 3. updateDateLabels gets the raw zero-based month.
        firstRun.currentDate = firstRun.currentDate.g(datePicker.getMonth() + 1);
        firstRun.currentDate = firstRun.currentDate.h(datePicker.getDayOfMonth());

        final a.a.a.e.c ddf = a.a.a.e.a_2.d().a(new Locale(
            firstRun.app.getLanguageCode(),
            firstRun.app.getCountryCode()));
        firstRun.label.setText(firstRun.currentDate.a(ddf));
        firstRun.updateDateLabels(
            datePicker.getYear(),
            datePicker.getMonth(),
            datePicker.getDayOfMonth());
        // Closes dialog.
        dialog.dismiss();
    }
}
