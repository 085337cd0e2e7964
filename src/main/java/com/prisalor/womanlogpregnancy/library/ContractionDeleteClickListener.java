/*
 * Guards the contraction delete action: a click opens dialog 70 of the ContractionsList only when
 * its list view has a checked row.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

final class ContractionDeleteClickListener implements View.OnClickListener
{
    final ContractionsList list;

	ContractionDeleteClickListener(ContractionsList list)
    {
        this.list = list;
    }
    
    @Override
    public final void onClick(View view)
    {
    	// Dialog 70 needs a checked row; with none, a short toast shows instead.
    	if (list.contractionListView.getCheckedItemPosition() == ListView.INVALID_POSITION)
    	{
    		Toast toast = Toast.makeText(list.getApplicationContext(), list.getResources().getString(R.string.noSelectionMessage), Toast.LENGTH_SHORT);
    		// Centers the toast vertically with no horizontal or vertical offset.
    		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();
    	}
    	else 
    	{
	    	list.showDialog(70);
    	}
    }
}
