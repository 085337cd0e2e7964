/*
 * Delete button of EditNote: it removes the note for noteDate, tells listeners the note changed,
 * requests the save-placement ad and closes the screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class DeleteEditNoteClickListener implements View.OnClickListener {

  final EditNote editNote;

  DeleteEditNoteClickListener(EditNote editNote) {
    this.editNote = editNote;
  }

  @Override
  public final void onClick(View v) {
    editNote.settings.deleteNote(editNote.noteDate);
    // DayNoteUpdateReceiver answers this action by refreshing the shown day, so an open day form
    // drops the deleted note.
    Intent intent = new Intent("day_note.updated");
    editNote.sendBroadcast(intent);
    editNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    editNote.finish();
  }
}
