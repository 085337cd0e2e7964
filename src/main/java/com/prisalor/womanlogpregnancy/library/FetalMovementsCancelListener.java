/*
 * Dialog button handler that cancels the clicked dialog and leaves the movement list and its
 * stored data untouched.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class FetalMovementsCancelListener implements DialogInterface.OnClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsCancelListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    public final void onClick(DialogInterface dialog, int arg1)
    {
        dialog.cancel();
    }
}
