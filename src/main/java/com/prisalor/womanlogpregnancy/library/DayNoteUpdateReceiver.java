/*
 * Receiver owned by DayNote that redraws the current day when one of four actions arrives: a
 * length or weight unit change, a note update or a database restore.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DayNoteUpdateReceiver extends BroadcastReceiver {

  final DayNote dayNote;

  DayNoteUpdateReceiver(DayNote dayNote) {
    super();
    this.dayNote = dayNote;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Each action is tested separately, but all four lead to the same refreshDay call. Any other
    // action does nothing, and a null action would make equals throw.
    if (intent.getAction().equals("length_unit.updated")) {
      dayNote.refreshDay(dayNote.currentDay);
    }
    if (intent.getAction().equals("weight_unit.updated")) {
      dayNote.refreshDay(dayNote.currentDay);
    }
    if (intent.getAction().equals("day_note.updated")) {
      dayNote.refreshDay(dayNote.currentDay);
    }
    if (intent.getAction().equals("database.restored")) {
      dayNote.refreshDay(dayNote.currentDay);
    }
  }
}
