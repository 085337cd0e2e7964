/*
 * Shows or hides the reminder time field and the dialog layout as the notification checkbox
 * changes. When it is turned on, reminderOption is filled with activity.timeSetting formatted for
 * the app's language and country, and notificationOption with activity.pickerValue.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.c;
import a.a.a.e.a_2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.Locale;

final class WeekNotificationToggleListener implements CompoundButton.OnCheckedChangeListener
{
    final CommonActivity activity;
    private final LinearLayout dialogLayout;
    
    WeekNotificationToggleListener(CommonActivity commonActivity, LinearLayout layout)
    {
        activity = commonActivity;
        dialogLayout = layout;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        if (flag)
        {
        	activity.reminderOption.setVisibility(View.VISIBLE);
        	// With a stored time, the activity's current timeSetting is shown as it is; this
        	// branch does not read the stored time itself.
        	if (activity.app.getNotificationTime() != null)
            {
            	final c dayFormatter = a_2.b().a(new Locale(activity.app.getLanguageCode(),activity.app.getCountryCode()));
                activity.reminderOption.setText(activity.timeSetting.a(dayFormatter));
                activity.notificationOption.setText(String.valueOf(activity.pickerValue));
            }
            else
            {
            	// no time stored yet: default to 12:00
            	activity.timeSetting = new b_2();
            	// Because timeSetting is assigned here, confirming without opening the time picker
            	// saves this default.
            	activity.timeSetting = activity.timeSetting.j(12);
            	activity.timeSetting = activity.timeSetting.k(0);
            	final c dayFormatter = a_2.b().a(new Locale(activity.app.getLanguageCode(),activity.app.getCountryCode()));
                activity.reminderOption.setText(activity.timeSetting.a(dayFormatter));
                activity.notificationOption.setText(String.valueOf(activity.pickerValue));
            }
        	dialogLayout.setVisibility(View.VISIBLE);
        } 
        else
        {
        	// Turning off hides the fields but keeps timeSetting and pickerValue for the next time
        	// the box is checked.
        	activity.reminderOption.setVisibility(View.GONE);
        	dialogLayout.setVisibility(View.GONE);
        }
    }
}
