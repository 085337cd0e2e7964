/*
 * Dialog handler that deletes the current day's stored weight, requests the save-placement ad and
 * closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class ResetParameterDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  ResetParameterDialogListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only the weight is removed, which undoes what SaveParameterDialogListener stores; no
    // broadcast follows.
    dayNote.settings.deleteWeight(dayNote.currentDay);
    dayNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    dayNote.finish();
  }
}
