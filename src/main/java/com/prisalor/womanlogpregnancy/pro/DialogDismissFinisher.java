/*
 * Dismiss listener for the licence dialog: however the dialog closes, the activity stored by
 * CommonPro is finished.
 */
package com.prisalor.womanlogpregnancy.pro;

import android.content.DialogInterface;

final class DialogDismissFinisher implements DialogInterface.OnDismissListener {
    final LicenceDialogTask dialogTask;

    DialogDismissFinisher(LicenceDialogTask dialogTask) {
        this.dialogTask = dialogTask;
    }

    public final void onDismiss(DialogInterface dialog) {
        dialogTask.pro.activity.finish();
    }
}
