/*
 * Broadcast receiver that refreshes the held FetalMovementsList when it gets the
 * "fetalMovements_list.updated" action and ignores every other action.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Reacts to the message when the fetal movements
// list was updated.
final class FetalMovementsUpdateReceiver extends BroadcastReceiver
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsUpdateReceiver(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    public final void onReceive(Context context, Intent intent)
    {
        // The delete and time handlers send this action after they change a movement, so the list
        // redraws from fresh data.
        if (intent.getAction().equals("fetalMovements_list.updated"))
            fetalMovementsList.refreshList();
    }
}
