package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioGroup;

final class UnitsDialogListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;
	private final RadioGroup weightGroup;
	private final RadioGroup heightGroup;

    UnitsDialogListener(CommonActivity commonActivity, final RadioGroup weightgroup, final RadioGroup heightgroup)
    {
        activity = commonActivity;
        weightGroup = weightgroup;
        heightGroup = heightgroup;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Each setter runs only when the unit actually changes; a group with nothing checked keeps
        // its unit.
        if (weightGroup.getCheckedRadioButtonId() == R.id.eb)
        {
        	if (!activity.settings.isKilograms()) 
        	{
        		activity.settings.setKilograms();
        	}
        } 
        else if (weightGroup.getCheckedRadioButtonId() == R.id.ec)
        {
        	if (!activity.settings.isPounds()) 
        	{
        		activity.settings.setPounds();
        	}
        }
        if (heightGroup.getCheckedRadioButtonId() == R.id.ed)
        {
        	if (!activity.settings.isCentimeters()) 
        	{
        		activity.settings.setCentimeters();
        	}
        } 
        else if (heightGroup.getCheckedRadioButtonId() == R.id.ee)
        {
        	if (!activity.settings.isInches()) 
        	{
        		activity.settings.setInches();
        	}
        }
        // Sent on every confirm, even if nothing changed, and a weight change also only sends this
        // length_unit action.
        Intent lengthintent = new Intent("length_unit.updated");
        activity.sendBroadcast(lengthintent);
        dialoginterface.dismiss();
    }
}
