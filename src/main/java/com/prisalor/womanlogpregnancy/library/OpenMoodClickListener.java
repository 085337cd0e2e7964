/*
 * Button handler that opens the mood screen class supplied by Common for the current day, then
 * closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenMoodClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenMoodClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // The cast fails with ClassCastException if the Application is not a Common.
    Intent moodIntent =
        new Intent(dayNote.getApplication(),
            ((Common) dayNote.getApplication()).getMoodClass());
    // The same three extras as in the other Open handlers identify the day: currentDay's h(), i()
    // and j() values.
    moodIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    moodIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    moodIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    dayNote.startActivity(moodIntent);
    // DayNote closes once the new screen is started.
    dayNote.finish();
  }
}
