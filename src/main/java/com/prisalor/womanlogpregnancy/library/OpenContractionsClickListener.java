/*
 * Button handler that opens ContractionsList for the current day and closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenContractionsClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenContractionsClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // Here the target is a fixed class rather than one looked up through Common.
    Intent contractionsIntent = new Intent(dayNote.getApplication(),
      ContractionsList.class);
    // The three dayOfTheNote extras carry currentDay's h(), i() and j() values, as in the other
    // Open handlers.
    contractionsIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    contractionsIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    contractionsIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    dayNote.startActivity(contractionsIntent);
    // DayNote closes, so it is not on the back stack beneath the contractions list.
    dayNote.finish();
  }
}
