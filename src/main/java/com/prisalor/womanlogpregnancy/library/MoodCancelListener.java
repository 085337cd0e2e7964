package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class MoodCancelListener implements View.OnClickListener {
  final Mood mood;

  MoodCancelListener(final Mood mood) {
    this.mood = mood;
  }

  @Override
  public final void onClick(View v) {
    // Cancel loads the same ad placement as remove but changes nothing.
    mood.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    mood.finish();
  }
}
