/*
 * A long press checks and selects the pressed row, refreshes the rows and opens dialog 70.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;

final class ContractionLongClickListener implements AdapterView.OnItemLongClickListener
{
    final ContractionsList list;

	ContractionLongClickListener(ContractionsList list)
    {
        this.list = list;
    }
	
	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
    	list.contractionListView.setItemChecked(position, true);
		list.selectedItemPosition = position;
		list.adapter.notifyDataSetChanged();
		list.showDialog(70);
		// Returning true consumes the long press, so no ordinary item click is delivered for it.
		return true;
	}
}
