/*
 * Cancels the dialog when a button is pressed, which runs any cancel listener the dialog has and
 * then dismisses it.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    CancelDialogListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
