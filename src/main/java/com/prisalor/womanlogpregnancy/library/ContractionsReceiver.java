/*
 * Broadcast receiver that refreshes the contraction list's times when the
 * contractions_list.updated action arrives; every other action is ignored.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ContractionsReceiver extends BroadcastReceiver
{
    final ContractionsList list;

    ContractionsReceiver(ContractionsList contractionsList)
    {
        list = contractionsList;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if(action.equals("contractions_list.updated"))
        {
        	// This runs on the main thread, as callbacks of a receiver registered with no handler
        	// do.
        	list.refreshTimes();
        }
    }
}
