/*
 * Negative-button handler of the note dialog: it loads the save-placement ad and cancels the
 * dialog without saving, leaving DayNote open.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class CancelNoteDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  CancelNoteDialogListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dayNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    // Unlike the save and delete handlers, DayNote is not finished here, so the user stays on the
    // day form.
    dialog.cancel();
  }
}
