/*
 * Dialog handler that deletes the current day's waist value, requests the save-placement ad and
 * closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class ClearValueDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  ClearValueDialogListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // It removes what LinealSaveDialogListener stores for the same day; no broadcast is sent.
    dayNote.settings.deleteWaist(dayNote.currentDay);
    dayNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    dayNote.finish();
  }
}
