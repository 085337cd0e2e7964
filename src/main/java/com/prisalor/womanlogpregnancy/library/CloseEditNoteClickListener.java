/*
 * Close button of EditNote: it requests the save-placement ad and finishes the screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class CloseEditNoteClickListener implements View.OnClickListener {

  final EditNote editNote;

  CloseEditNoteClickListener(EditNote editNote) {
    this.editNote = editNote;
  }

  @Override
  public final void onClick(View v) {
    editNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    // Nothing is saved or broadcast, so edits typed into the note are dropped.
    editNote.finish();
  }
}
