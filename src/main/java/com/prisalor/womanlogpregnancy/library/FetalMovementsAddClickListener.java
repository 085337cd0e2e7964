/*
 * Opens dialog 73 of FetalMovementsList on click. The activity's own dialog creation code builds
 * that dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class FetalMovementsAddClickListener implements View.OnClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsAddClickListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    public final void onClick(View view)
    {
        fetalMovementsList.showDialog(73);
    }
}
