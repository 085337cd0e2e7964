/*
 * Positive-button handler of the waist dialog: it stores the Lineal widget's centimeter value for
 * the current day, requests the save-placement ad and closes DayNote.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

import com.prisalor.widget.Lineal;

final class LinealSaveDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  /**
   * It is the ruler widget shown in the dialog, and its reading is taken only when the button is
   * pressed.
   */
  private final Lineal lineal;

  LinealSaveDialogListener(DayNote dayNote, Lineal lineal) {
    this.dayNote = dayNote;
    this.lineal = lineal;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The value is always saved in centimeters, whatever unit the widget displays.
    dayNote.settings.saveWaist(dayNote.currentDay, lineal.getCentimeters());
    dayNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    dayNote.finish();
  }
}
