/*
 * Button handler that opens the pregnancy info class supplied by Common for the current day, while
 * DayNote stays open.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenPregnancyInfoClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenPregnancyInfoClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // As in the other Open handlers, the Application is cast to Common to get the target class.
    Intent openPregnancyInfoIntent =
      new Intent(dayNote.getApplication(),
        ((Common) dayNote.getApplication()).getPregnancyInfoClass());
    // The day is passed through the three shared dayOfTheNote extras.
    openPregnancyInfoIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    openPregnancyInfoIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    openPregnancyInfoIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    // Unlike the other Open handlers here, DayNote is not finished, so back from the info screen
    // returns to the day form.
    dayNote.startActivity(openPregnancyInfoIntent);
  }
}
