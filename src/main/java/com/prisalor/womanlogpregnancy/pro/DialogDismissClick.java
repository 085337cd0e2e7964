/*
 * Close button listener for the licence dialog; it only dismisses, and the dismiss listener then
 * finishes the activity.
 */
package com.prisalor.womanlogpregnancy.pro;

import android.content.DialogInterface;

final class DialogDismissClick implements DialogInterface.OnClickListener {
    final LicenceDialogTask dialogTask;

    DialogDismissClick(LicenceDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
