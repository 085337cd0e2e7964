package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final Common common;

    DismissDialogListener(Common common) {
        this.common = common;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes whichever button was pressed, and nothing else is done.
        dialog.dismiss();
    }
}
