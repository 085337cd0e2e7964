/*
 * After the delete dialog is confirmed, deletes the contraction at the list's checked row for
 * list.dateToBeUsed. It then clears the selection, refreshes, and sends the same two broadcasts as
 * adding.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;

final class ContractionDeleteConfirmListener implements DialogInterface.OnClickListener
{
    final ContractionsList list;

	ContractionDeleteConfirmListener(ContractionsList list)
    {
        this.list = list;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    	// With no checked row, nothing is deleted, but the selection reset, refresh and broadcasts
    	// still run.
    	if (list.contractionListView.getCheckedItemPosition() != AdapterView.INVALID_POSITION)
		{
    		Long contractionId = list.contractionListView.getAdapter().getItemId(list.contractionListView.getCheckedItemPosition());
    		// A row whose adapter id is Long.MIN_VALUE is skipped, so storage stays untouched for
    		// it.
    		if (contractionId != Long.MIN_VALUE)
    		{
    			list.settings.deleteContraction(list.dateToBeUsed, contractionId);
    		}
		}
    	list.contractionListView.setItemChecked(list.contractionListView.getCheckedItemPosition(),false);
   		// Reset together with the unchecked row, so ContractionItemClickListener does not treat
   		// the next tap on that row as a deselect.
   		list.selectedItemPosition = ListView.INVALID_POSITION;
        list.refreshTimes();
        Intent updateintent = new Intent("contractions_list.updated");
        list.sendBroadcast(updateintent);
        Intent noteintent = new Intent("day_note.updated");
        list.sendBroadcast(noteintent);
    	dialoginterface.dismiss();
    }
}
