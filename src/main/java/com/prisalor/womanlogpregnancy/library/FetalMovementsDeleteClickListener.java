/*
 * Checks on click whether the movement list has a checked row. With none, it shows a short
 * centered toast asking for a selection. Otherwise it opens dialog 70 of FetalMovementsList.
 * getCheckedItemPosition returns ListView.INVALID_POSITION when nothing is checked.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

// Shows the movement dialog for the selected item.
final class FetalMovementsDeleteClickListener implements View.OnClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsDeleteClickListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    public final void onClick(View view)
    {
        // Asks the user to select an item first
        // if none is selected.
        if (fetalMovementsList.list.getCheckedItemPosition() == ListView.INVALID_POSITION)
        {
            final Toast toast = Toast.makeText(
                        fetalMovementsList.getApplicationContext(),
                        fetalMovementsList.getResources().getString(
                            R.string.noSelectionMessage),
                        Toast.LENGTH_SHORT);
            // Centers the toast vertically with zero offsets instead of using the default
            // position.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
        else
            fetalMovementsList.showDialog(70);
    }
}
