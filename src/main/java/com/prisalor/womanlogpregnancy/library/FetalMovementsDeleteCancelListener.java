/*
 * Cancels the dialog when its button is pressed, so no movement is deleted and the list selection
 * stays as it was.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class FetalMovementsDeleteCancelListener implements DialogInterface.OnClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsDeleteCancelListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    public final void onClick(DialogInterface dialog, int arg1)
    {
        dialog.cancel();
    }
}
