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
        if (weightGroup.getCheckedRadioButtonId() == ViewIds.eb)
        {
        	if (!activity.settings.isWeightUnitKg()) 
        	{
        		activity.settings.setWeightUnitKg();
        	}
        } 
        else if (weightGroup.getCheckedRadioButtonId() == ViewIds.ec)
        {
        	if (!activity.settings.isWeightUnitPounds()) 
        	{
        		activity.settings.setWeightUnitPounds();
        	}
        }
        if (heightGroup.getCheckedRadioButtonId() == ViewIds.ed)
        {
        	if (!activity.settings.isLengthUnitCm()) 
        	{
        		activity.settings.setLengthUnitCm();
        	}
        } 
        else if (heightGroup.getCheckedRadioButtonId() == ViewIds.ee)
        {
        	if (!activity.settings.isLengthUnitInches()) 
        	{
        		activity.settings.setLengthUnitInches();
        	}
        }
        // Sent on every confirm, even if nothing changed, and a weight change also only sends this
        // length_unit action.
        Intent lengthintent = new Intent("length_unit.updated");
        activity.sendBroadcast(lengthintent);
        dialoginterface.dismiss();
    }
}
