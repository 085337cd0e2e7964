package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  DismissDialogListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Logs, then dismisses only the dialog; the day form stays open.
    dayNote.app.registerEvent("INT_SAVE_PARAMETER");
    dialog.dismiss();
  }
}
