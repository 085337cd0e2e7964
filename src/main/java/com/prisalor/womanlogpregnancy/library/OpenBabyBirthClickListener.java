/*
 * Button handler on the day form that opens the activity returned by getBabyBirthClass, passing
 * the current day, and then closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenBabyBirthClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenBabyBirthClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // The target class comes from the Application object, which must be a Common, or this cast
    // throws ClassCastException.
    Intent setBirthIntent =
        new Intent(dayNote.getApplication(),
            ((Common) dayNote.getApplication()).getBabyBirthClass());
    // The values h(), i() and j() of currentDay go under the same three keys used by the other
    // Open listeners.
    setBirthIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    setBirthIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    setBirthIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    dayNote.startActivity(setBirthIntent);
    // Finishing DayNote means pressing back from the opened screen does not return to this day
    // form.
    dayNote.finish();
  }
}
