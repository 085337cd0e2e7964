/*
 * Button handler that opens the note editor activity given by Common for the current day and
 * closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenEditNoteClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenEditNoteClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // The Application must be a Common for this cast to succeed.
    Intent editNoteIntent =
        new Intent(dayNote.getApplication(),
            ((Common) dayNote.getApplication()).getEditNoteClass());
    // The editor gets the day through the three dayOfTheNote extras. Its own save and delete
    // handlers then broadcast day_note.updated, which DayNoteUpdateReceiver handles.
    editNoteIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    editNoteIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    editNoteIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    dayNote.startActivity(editNoteIntent);
    // DayNote is finished rather than left below the editor.
    dayNote.finish();
  }
}
