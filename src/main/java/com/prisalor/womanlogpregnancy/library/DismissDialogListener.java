package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final Common common;
    final DayNote dayNote;

    DismissDialogListener(Common common) {
        this.common = common;
        this.dayNote = null;
    }

    DismissDialogListener(DayNote dayNote) {
        this.common = null;
        this.dayNote = dayNote;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes whichever button was pressed. From the day form it logs first, and
        // the day form stays open.
        if (dayNote != null) {
            dayNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
        }
        dialog.dismiss();
    }
}
