/*
 * Cursor-backed adapter for one day's fetal movements. After SimpleCursorAdapter binds a row, it
 * takes the row's id and rereads that movement's start and end from settings for
 * FetalMovementsList.date. It then writes the start, the end and a two-part duration into the
 * row's first three children. Rows with no end get empty end and duration texts. The checked row
 * gets the highlight color, and every other row gets a transparent background.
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

// Presents fetal movement items on the screen.
public final class FetalMovementsListAdapter extends SimpleCursorAdapter
{
    final FetalMovementsList fetalMovementsList;

    // Initializes a new instance of the
    // FetalMovementsListAdapter class.
    public FetalMovementsListAdapter(FetalMovementsList fetalMovementsList1,
                                     Context context,
                                     int layout,
                                     Cursor c,
                                     String[] from,
                                     int[] to)
    {
        super(context, layout, c, from, to);
        fetalMovementsList = fetalMovementsList1;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        final View view;
        final LinearLayout layout;
        final Locale loc;
        final a.a.a.e.c formatter;

        view = super.getView(position, convertView, parent);

        layout = (LinearLayout )view;

        // Together with the activity's date, this row id keys each settings lookup for the row.
        final Long id = fetalMovementsList.list.getAdapter().getItemId(position);

        final TextView startText = (TextView )layout.getChildAt(0);
        final TextView endText = (TextView )layout.getChildAt(1);
        final TextView durationText = (TextView )layout.getChildAt(2);

        // A new Locale and formatter are built for each row from the app's language and country
        // codes, so a language change shows on the next redraw.
        loc = new Locale(fetalMovementsList.app.getLanguageCode(), fetalMovementsList.app.getCountryCode());
        formatter = a.a.a.e.a_2.b().a(loc);

        startText.setText(fetalMovementsList.settings.getFetalMoveStart(fetalMovementsList.date, id.longValue()).a(formatter));

        // Shows the end time and the duration only if
        // the movement has an end time.
        if (fetalMovementsList.settings.getFetalMoveEnd(fetalMovementsList.date, id.longValue()) != null)
        {
            endText.setText(fetalMovementsList.settings.getFetalMoveEnd(fetalMovementsList.date, id.longValue()).a(formatter));
            // Each part is zero-padded to two digits and joined with a colon, so values 1 and 5
            // give "01:05". Both parts come from a w object built from end.b(start.c()), read once
            // with a() and once with e().c().
            durationText.setText(String.format("%02d",
                                             Integer.valueOf(new a.a.a.w(fetalMovementsList.settings.getFetalMoveEnd(fetalMovementsList.date, id.longValue()).b(
                                                                                 fetalMovementsList.settings.getFetalMoveStart(fetalMovementsList.date, id.longValue()).c()).c()).a())) +
                               ":" +
                               String.format("%02d",
                                             Integer.valueOf(new a.a.a.w(fetalMovementsList.settings.getFetalMoveEnd(fetalMovementsList.date, id.longValue()).b(
                                                                                 fetalMovementsList.settings.getFetalMoveStart(fetalMovementsList.date, id.longValue()).c()).c()).e().c())));
        }
        else
        {
            // Both texts are cleared because a recycled row view may still hold another movement's
            // values.
            endText.setText("");
            durationText.setText("");
        }
        // Highlights the selected item
        if (fetalMovementsList.list.getCheckedItemPosition() == position)
            layout.setBackgroundColor(Color.parseColor("#DBB920"));
        else
            layout.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }
}
