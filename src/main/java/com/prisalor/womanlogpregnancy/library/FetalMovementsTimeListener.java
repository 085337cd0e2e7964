package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TimePicker;

// Saves the movement time to the database
// and closes dialog.
final class FetalMovementsTimeListener implements DialogInterface.OnClickListener
{
    private final TimePicker timePicker;
    final FetalMovementsList fetalMovementsList;

    FetalMovementsTimeListener(FetalMovementsList fetalMovementsList1,
                               TimePicker timePicker)
    {
        super();
        this.fetalMovementsList = fetalMovementsList1;
        this.timePicker = timePicker;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        final b_2 fm = fetalMovementsList.date.e();
        // clearFocus commits a value still being typed into the picker before the hour and minute
        // are read.
        timePicker.clearFocus();
        // Saves the time of the fetal movement to the database.
        final b_2 fmDateTime = fm.j(timePicker.getCurrentHour().intValue()).k(timePicker.getCurrentMinute().intValue());
        // With hasMissing set, the time updates the entry stored under missingId and the button
        // label is restored. Otherwise a new movement is added for the date.
        if (fetalMovementsList.hasMissing)
        {
            fetalMovementsList.settings.updateMovement(fetalMovementsList.date, fmDateTime, fetalMovementsList.missingId);
            ((Button)fetalMovementsList.findViewById(R.id.addMovementButton)).setText(R.string.movementButtonLabel);
        }
        else
            fetalMovementsList.settings.addMovement(
                        fetalMovementsList.date, fmDateTime);
        // Refreshes the list of fetal movements.
        fetalMovementsList.refreshList();
        // Broadcasts a message to let know that the daily
        // fetal movements list was updated.
        final Intent uintent = new Intent("fetal_movements_list.updated");
        fetalMovementsList.sendBroadcast(uintent);
        // Broadcasts a message to let know that the daily
        // notes were updated.
        final Intent intent = new Intent("day_note.updated");
        fetalMovementsList.sendBroadcast(intent);
        // Closes dialog.
        dialog.dismiss();
    }
}
