package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class FetalMovementsItemClickListener implements AdapterView.OnItemClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsItemClickListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    // Highlights the selected movement.
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // De-highlights the item that is currently
        // selected if the user selects it again.
        if (fetalMovementsList.checkedPosition == position)
        {
            // checkedPosition mirrors the list's selection. Resetting it to -1 makes the next tap
            // on this row select it again. The adapter reads the checked position in getView, so
            // it is notified.
            fetalMovementsList.list.setItemChecked(position, false);
            fetalMovementsList.checkedPosition = ListView.INVALID_POSITION;
        }
        // Stores the position of the item selected
        // by the user.
        else
            fetalMovementsList.checkedPosition = position;
        // Updates the color of the selected item.
        fetalMovementsList.adapter.notifyDataSetChanged();
    }
}
