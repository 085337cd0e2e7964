package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class SaveDayNoteDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  SaveDayNoteDialogListener(DayNote dayNote) {
    this.dayNote = dayNote;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dayNote.pregnancyStore.saveNote(dayNote.currentDay, dayNote.noteEditor.getText().toString());
    // The label is updated in place with the same text that was just saved.
    dayNote.noteView.setText(dayNote.getResources().getString(R.string.noteLabel) + ": "
        + dayNote.noteEditor.getText());
    dayNote.app.registerEvent("INT_SAVE_PARAMETER");
    // A note containing this marker turns on analytics.
    if (dayNote.noteEditor.getText().toString().contains("DEBUGSTATS111")) {
      dayNote.app.enableAnalytics();
    }
    dayNote.finish();
  }
}
