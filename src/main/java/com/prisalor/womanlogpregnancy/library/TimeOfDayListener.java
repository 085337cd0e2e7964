/*
 * Receives the hour and minute chosen in a time picker, builds activity.timeSetting from a new b_2
 * through j and k, and shows it in reminderOption, formatted for the app's language and country.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.c;
import a.a.a.e.a_2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Locale;

final class TimeOfDayListener implements TimePickerDialog.OnTimeSetListener
{
    final CommonActivity activity;
    
    TimeOfDayListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onTimeSet(TimePicker timepicker, int hour, int minute)
    {
		final c dayFormatter = a_2.b().a(new Locale(activity.app.getLanguageCode(),activity.app.getCountryCode()));
		activity.timeSetting = new b_2();
		// j and k return values that are reassigned, so each step keeps the previous step's
		// result.
		activity.timeSetting = activity.timeSetting.j(hour);
		activity.timeSetting = activity.timeSetting.k(minute);
    	// Only the activity field changes here; WeekNotificationConfirmListener saves timeSetting
    	// on confirm.
    	activity.reminderOption.setText(activity.timeSetting.a(dayFormatter));    	
    }
}
