/*
 * On confirm, saves the weekly notification time and notify-before count held by the activity, or
 * clears the time when the checkbox is off. It then broadcasts an action whose name depends on
 * app.adsEnabled.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;

final class WeekNotificationConfirmListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;
    private final CheckBox enableNotifications;

    WeekNotificationConfirmListener(CommonActivity commonActivity, CheckBox checkBox)
    {
        activity = commonActivity;
        enableNotifications = checkBox;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if (enableNotifications.isChecked()) 
    	{
        	// timeSetting comes from TimeOfDayListener or WeekNotificationToggleListener, and
        	// pickerValue comes from NumberPickerConfirmListener.
        	activity.app.saveNotificationTime(activity.timeSetting);
        	activity.app.setNotificationBefore(activity.pickerValue);
    	} 
    	else 
    	{
    		// Clearing the time leaves the stored notify-before value as it was.
    		activity.app.saveNotificationTime((b_2) null);
    	}
     	Intent restartintent;
     	if (activity.app.adsEnabled)
     	{
     		restartintent = new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next");
     	}
     	else
     	{
     		restartintent = new Intent("com.prisalor.womanlogpregnancy.free.week_notification.next");
     	}
		activity.sendBroadcast(restartintent);
    }
}
