/*
 * Button handler that opens FetalMovementsList for the current day and finishes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenFetalMovementsClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenFetalMovementsClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // The activity class is named directly, like ContractionsList, not taken from Common.
    Intent movementsIntent = new Intent(dayNote.getApplication(),
      FetalMovementsList.class);
    // The day is passed as currentDay's h(), i() and j() values under the shared dayOfTheNote
    // keys.
    movementsIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    movementsIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    movementsIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    dayNote.startActivity(movementsIntent);
    // Finishing here keeps DayNote off the back stack.
    dayNote.finish();
  }
}
