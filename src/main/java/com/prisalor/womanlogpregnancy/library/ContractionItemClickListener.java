/*
 * Toggles the single selection in the contraction list on tap, keeping list.selectedItemPosition
 * in step with the checked row.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class ContractionItemClickListener implements AdapterView.OnItemClickListener
{
    final ContractionsList list;

	ContractionItemClickListener(ContractionsList list)
    {
        this.list = list;
    }
	
	// clicking the selected item again clears the selection
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// For example, with row 2 selected, tapping row 2 unchecks it and stores INVALID_POSITION,
		// while tapping row 4 makes 4 the selection.
		if (list.selectedItemPosition == position)
		{
			list.contractionListView.setItemChecked(position, false);
			list.selectedItemPosition = ListView.INVALID_POSITION;
		}
		else
		{
			list.selectedItemPosition = position;
		}
		// Asks the adapter to redraw its rows after every selection change.
		list.adapter.notifyDataSetChanged();
	}
}
