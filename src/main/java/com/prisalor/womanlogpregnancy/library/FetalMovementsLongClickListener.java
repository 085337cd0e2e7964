package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;

// Selects the long-clicked movement and shows its dialog.
final class FetalMovementsLongClickListener implements AdapterView.OnItemLongClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsLongClickListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    /**
     * Sets both the list's checked item and checkedPosition, so a later tap on this row clears it.
     * Returning true consumes the event, so no item click follows.
     */
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Highlights the selected item.
        fetalMovementsList.list.setItemChecked(position, true);
        // Stores the position of the selected item.
        fetalMovementsList.checkedPosition = position;
        // Updates the color of the selected item.
        fetalMovementsList.adapter.notifyDataSetChanged();
        // Shows the movement dialog.
        fetalMovementsList.showDialog(70);
        return true;
    }
}
