/*
 * Dialog handler that deletes the current day's note, requests the save-placement ad and closes
 * DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class DeleteNoteDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  DeleteNoteDialogListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Unlike DeleteEditNoteClickListener, no day_note.updated broadcast is sent after deleting.
    dayNote.settings.deleteNote(dayNote.currentDay);
    dayNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    dayNote.finish();
  }
}
