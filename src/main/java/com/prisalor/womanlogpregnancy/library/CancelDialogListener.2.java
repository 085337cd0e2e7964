package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

/**
 * Closes the dialog through cancel rather than dismiss, so any cancel listener set on it also
 * runs.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {

    final CommonActivity activity;

    CancelDialogListener(CommonActivity commonActivity) {
        activity = commonActivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.cancel();
    }
}
