/*
 * Adapter for the contraction list that lets SimpleCursorAdapter build each row. It then replaces
 * the first two texts with the start and end values read from settings for the row's id, and
 * colors the checked row.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.Locale;

/**
 * Cursor adapter that rewrites the first two TextViews of each row with formatted start and
 * end time text and highlights the checked row.
 */
public final class HighlightingCursorAdapter extends SimpleCursorAdapter {

  /**
   * It supplies the list view, settings, app locale and the date whose contractions are shown.
   */
  final ContractionsList contractionsList;

  public HighlightingCursorAdapter(ContractionsList contractionsList, Context context, int layout,
      Cursor c, String[] from, int[] to) {
    super(context, layout, c, from, to);
    this.contractionsList = contractionsList;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // The cast assumes the row layout's root is a LinearLayout whose first two children are
    // TextViews.
    LinearLayout layout = (LinearLayout) super.getView(position, convertView, parent);
    // The item id from the list's adapter is the key passed with dateToBeUsed to the settings
    // lookups below.
    Long id = contractionsList.contractionListView.getAdapter().getItemId(position);
    TextView startText = (TextView) layout.getChildAt(0);
    TextView endText = (TextView) layout.getChildAt(1);
    // A formatter is built for every row from the app's language and country codes, so a locale
    // change shows on the next redraw.
    a.a.a.e.c formatter = a.a.a.e.a_2.c().a(new Locale(contractionsList.app.getLanguageCode(),
        contractionsList.app.getCountryCode()));
    // These texts overwrite whatever the cursor columns bound to the same views.
    startText.setText(contractionsList.settings.getContractionStart(contractionsList.dateToBeUsed, id)
        .a(formatter));
    endText.setText(contractionsList.settings.getContractionEnd(contractionsList.dateToBeUsed, id)
        .a(formatter));
    // Rows are recycled through convertView, so a row that is not checked must be reset to
    // transparent or it would keep an earlier highlight.
    if (contractionsList.contractionListView.getCheckedItemPosition() == position) {
      layout.setBackgroundColor(Color.parseColor("#DBB920"));
    } else {
      layout.setBackgroundColor(Color.TRANSPARENT);
    }
    return layout;
  }
}
