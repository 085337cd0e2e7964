package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

final class FetalMovementsDeleteListener implements DialogInterface.OnClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsDeleteListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    public final void onClick(DialogInterface dialog, int arg1)
    {
        // Removes the selected movement from the database.
        if (fetalMovementsList.list.getCheckedItemPosition() != ListView.INVALID_POSITION)
        {
            // An id equal to Long.MIN_VALUE is never passed to deleteFetalMove.
            final Long id = fetalMovementsList.list.getAdapter().getItemId(fetalMovementsList.list.
                    getCheckedItemPosition());
            if (id != Long.MIN_VALUE)
                fetalMovementsList.settings.deleteFetalMove(
                            fetalMovementsList.date, id.longValue());
        }
        // When the id at the checked position equals missingId, the movement button gets its
        // default label back.
        if (Long.valueOf(fetalMovementsList.list.getAdapter().getItemId(fetalMovementsList.list.getCheckedItemPosition())).equals(
            fetalMovementsList.missingId))
            ((Button)fetalMovementsList.findViewById(R.id.addMovementButton)).setText(R.string.movementButtonLabel);
        // Disables the selection.
        fetalMovementsList.list.setItemChecked(fetalMovementsList.list.getCheckedItemPosition(), false);
        // Refreshes the list of movements.
        fetalMovementsList.refreshList();
        // Broadcasts a message to let know that the daily
        // fetal movements list was updated.
        final Intent uintent = new Intent("fetalMovements_list.updated");
        // Both broadcasts go out after refreshList, so this list is already current when receivers
        // react.
        fetalMovementsList.sendBroadcast(uintent);
        // Broadcasts a message to let know that the daily
        // notes were updated.
        final Intent intent = new Intent("day_note.updated");
        fetalMovementsList.sendBroadcast(intent);
        // Closes dialog.
        dialog.dismiss();
    }
}
