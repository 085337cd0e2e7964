/*
 * Opens the activity's dialog 11 and then dismisses the dialog whose button was pressed, so one
 * dialog replaces the other.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class ShowDialogOnClickListener implements DialogInterface.OnClickListener {
    final CommonActivity activity;

    ShowDialogOnClickListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.showDialog(11);
        dialog.dismiss();
    }
}
