/*
 * Generic button handler that opens the DayNote dialog whose id was given at construction, so one
 * class serves several buttons.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class ShowDialogClickListener implements View.OnClickListener {

  final DayNote dayNote;

  private final int dialogId;

  ShowDialogClickListener(DayNote dayNote, int dialogId) {
    this.dayNote = dayNote;
    this.dialogId = dialogId;
  }

  @Override
  public final void onClick(View v) {
    // The id is fixed per instance and passed unchanged to showDialog.
    dayNote.showDialog(dialogId);
  }
}
