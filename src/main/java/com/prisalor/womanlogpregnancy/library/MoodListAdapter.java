/*
 * Builds each mood row through SimpleAdapter, then marks the row whose code equals
 * mood.selectedCode and keeps the add-mood footer on the last row only.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public final class MoodListAdapter extends SimpleAdapter {
  final Mood mood;

  public MoodListAdapter(final Mood mood, final Context context,
                         final ArrayList data, final int resource,
                         final String[] from, final int[] to) {
    super(context, data, resource, from, to);
    this.mood = mood;
  }

  @Override
  public final View getView(final int position, final View convertView, final ViewGroup parent) {
    // The casts assume a LinearLayout row whose first child is a LinearLayout holding the label at
    // index 1 and a MoodCheckBox at index 2.
    LinearLayout linear = (LinearLayout) super.getView(position, convertView, parent);
    LinearLayout inner = (LinearLayout) linear.getChildAt(0);
    TextView text = (TextView) inner.getChildAt(1);
    MoodCheckBox check = (MoodCheckBox) inner.getChildAt(2);
    HashMap<String, Object> map = mood.moodList.get(position);

    // Both branches set the check and the typeface, so a recycled row never keeps another row's
    // state; a null selectedCode leaves every row unchecked.
    if (((String) map.get("code")).equals(mood.selectedCode)) {
      check.setChecked(true);
      text.setTypeface(null, Typeface.BOLD);
    } else {
      check.setChecked(false);
      text.setTypeface(null, Typeface.NORMAL);
    }

    // Recycled rows can still carry the footer, so every row except the last removes it. The last
    // row inflates one when it has none.
    if (position == mood.moodItems.size() - 1) {
      // The last row is position moodItems.size() - 1; inflating with attachToRoot true appends
      // the footer to the row, so findViewById finds it when the row is reused.
      if (linear.findViewById(R.id.addMoodButton) == null) mood.getLayoutInflater().inflate(R.layout.addMoodFooter, linear, true);
    } else {
      View addButton = linear.findViewById(R.id.addMoodButton);
      linear.removeView(addButton);
    }

    return linear;
  }
}
