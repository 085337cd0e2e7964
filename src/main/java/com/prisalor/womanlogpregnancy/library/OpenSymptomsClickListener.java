/*
 * Button handler that opens the symptoms screen class supplied by Common for the current day and
 * then closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenSymptomsClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenSymptomsClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // The Application must be a Common for this lookup.
    Intent symptomsIntent =
        new Intent(dayNote.getApplication(),
            ((Common) dayNote.getApplication()).getSymptomsClass());
    // currentDay's h(), i() and j() values go under the same dayOfTheNote keys used by every Open
    // handler.
    symptomsIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    symptomsIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    symptomsIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    dayNote.startActivity(symptomsIntent);
    // DayNote is removed from the back stack by finishing it after the start.
    dayNote.finish();
  }
}
