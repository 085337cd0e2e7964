/*
 * Copies the picker's value into activity.pickerValue, shows it in notificationOption, and closes
 * the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

import net.galrelio.manacalc.NumberPicker;

final class NumberPickerConfirmListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;
    private final NumberPicker picker;

    NumberPickerConfirmListener(CommonActivity commonActivity, NumberPicker np)
    {
        activity = commonActivity;
        picker = np;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Nothing is stored in the app here; WeekNotificationConfirmListener later saves
        // pickerValue as the notify-before value.
        activity.pickerValue = picker.getValue();
    	activity.notificationOption.setText(String.valueOf(picker.getValue()));
     	dialoginterface.dismiss();
    }
}
