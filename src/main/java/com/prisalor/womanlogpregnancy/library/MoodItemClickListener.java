/*
 * Stores the tapped mood for mood.dayValue, announces it with a day_note.updated broadcast and
 * closes the Mood screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class MoodItemClickListener implements AdapterView.OnItemClickListener {
  final Mood mood;

  MoodItemClickListener(final Mood mood) {
    this.mood = mood;
  }

  @Override
  public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                final long id) {
    // position indexes mood.moodList directly, so that list must be in the same order as the rows
    // shown.
    HashMap<String, Object> map = mood.moodList.get(position);
    mood.settings.setMood(mood.dayValue, (String) map.get("code"));
    Intent intent = new Intent("day_note.updated");
    mood.sendBroadcast(intent);
    mood.finish();
  }
}
