package com.prisalor.womanlogpregnancy.library;

import thirdparty.time.core.Clock;
import thirdparty.time.core.format.DateFormatter;
import thirdparty.time.core.format.FormatterFactory;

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
		final DateFormatter dayFormatter = FormatterFactory.getInstance().forLocale(new Locale(activity.app.getLanguageCode(),activity.app.getCountryCode()));
		// hour is 0 to 23 from the picker. The time is only shown here and is saved when the
		// notification dialog is confirmed.
		activity.timeSetting = new Clock();
		activity.timeSetting = activity.timeSetting.withHour(hour);
		activity.timeSetting = activity.timeSetting.withMinute(minute);
    	activity.reminderOption.setText(activity.timeSetting.format(dayFormatter));    	
    }
}
