package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class MoodRemoveListener implements View.OnClickListener {
  final Mood mood;

  MoodRemoveListener(final Mood mood) {
    this.mood = mood;
  }

  @Override
  public final void onClick(View v) {
    // Removes the mood, notifies day-note receivers and requests the ad, all before closing.
    mood.settings.deleteMood(mood.dayValue);
    Intent intent = new Intent("day_note.updated");
    mood.sendBroadcast(intent);
    mood.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    mood.finish();
  }
}
