/*
 * Save button of EditNote: it stores the typed text for noteDate when it is not empty, then
 * broadcasts day_note.updated and closes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class SaveEditNoteClickListener implements View.OnClickListener {

  final EditNote editNote;

  SaveEditNoteClickListener(EditNote editNote) {
    this.editNote = editNote;
  }

  @Override
  public final void onClick(View v) {
    // Empty text skips the save and leaves any stored note as it was; deleting goes through
    // DeleteEditNoteClickListener.
    if (!editNote.noteText.getText().toString().equals("")) {
      editNote.settings.saveNote(editNote.noteDate, editNote.noteText.getText().toString());
    }
    // The broadcast is sent even when nothing was saved.
    Intent intent = new Intent("day_note.updated");
    editNote.sendBroadcast(intent);
    editNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    editNote.finish();
  }
}
