/*
 * Button handler that leaves the day form, requesting the ad placement for leaving rather than the
 * one for saving.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class LeaveDayFormClickListener implements View.OnClickListener {

  final DayNote dayNote;

  LeaveDayFormClickListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(View v) {
    dayNote.app.loadAdForPlacement("INT_LEAVE_DAY_FORM");
    // Nothing on the form is saved before closing.
    dayNote.finish();
  }
}
