/*
 * Handles the birth screen's time dialog: the picked hour and minute replace the birth's time
 * setting, which is then written into its second view using a formatter built from the app's
 * language and country codes.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Locale;

final class BirthTimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    final BabyBirth birth;

    BirthTimeSetListener(BabyBirth babyBirth)
    {
        birth =babyBirth;
    }

    public final void onTimeSet(TimePicker picker, int hour, int minute)
    {
        birth.timeSettingDefault =new b_2(hour,minute);
        c localFormatter=a_2.b().a(new Locale(birth.app.getLanguageCode(),birth.app.getCountryCode()));
        birth.secondView.setText(birth.timeSettingDefault.a(localFormatter));
    }
}
