/*
 * Button handler that opens the notification list class supplied by Common, passing the current
 * day, and then closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class OpenNotificationListClickListener implements View.OnClickListener {

  final DayNote dayNote;

  OpenNotificationListClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    // The class is looked up through the Common application, so the Application must be a Common.
    Intent notificationListIntent =
        new Intent(dayNote.getApplication(),
            ((Common) dayNote.getApplication()).getNotificationListClass());
    // The day travels as currentDay's h(), i() and j() values under the dayOfTheNote keys shared
    // by every Open handler here.
    notificationListIntent.putExtra("dayOfTheNoteYear", dayNote.currentDay.h());
    notificationListIntent.putExtra("dayOfTheNoteMonth", dayNote.currentDay.i());
    notificationListIntent.putExtra("dayOfTheNoteDay", dayNote.currentDay.j());
    dayNote.startActivity(notificationListIntent);
    // Finishing DayNote means back from the notification list leaves the day form closed.
    dayNote.finish();
  }
}
