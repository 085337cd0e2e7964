/*
 * Saves a contraction for list.dateToBeUsed when clicked, then refreshes the list. It broadcasts
 * that the contraction list and day note changed, and closes dialog 71.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.Intent;
import android.view.View;

final class ContractionAddListener implements View.OnClickListener
{
    final ContractionsList list;

	ContractionAddListener(ContractionsList list)
    {
        this.list = list;
    }
    
    @Override
    public final void onClick(View view)
    {
        // The contraction spans from list.contractionStart, captured when dialog 71 opened, to now.
        list.settings.saveContractions(list.dateToBeUsed, list.contractionStart, b_2.a());
        list.refreshTimes();
        // ContractionsReceiver, when registered, answers this action by calling refreshTimes
        // again.
        Intent updateintent = new Intent("contractions_list.updated");
        list.sendBroadcast(updateintent);
        Intent noteintent = new Intent("day_note.updated");
        list.sendBroadcast(noteintent);
        list.dismissDialog(71);
    }
}
