/*
 * Cursor-backed list adapter for the favorite names. It lets SimpleCursorAdapter bind each row,
 * then rewrites the gender column as a localized label and paints the checked row with a fixed
 * highlight color. The checked position is read from the FavoriteNames list view on every call, so
 * a selection change shows only after the list redraws.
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

// Presents the favorite name items.
public final class FavoriteNamesAdapter extends SimpleCursorAdapter
{
    final FavoriteNames favoriteNames;

    public FavoriteNamesAdapter(FavoriteNames favoriteNames1,
                                Context context,
                                int layout,
                                Cursor c,
                                String[] from,
                                int[] to)
    {
        super(context, layout, c, from, to);
        favoriteNames = favoriteNames1;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        final View view;
        final LinearLayout layout;

        // The base class fills the row from the cursor columns mapped by from and to, and reuses
        // convertView when one is passed in.
        view = super.getView(position, convertView, parent);

        layout = (LinearLayout )view;
        // Child 2 holds the gender. "boy" and "girl" become localized labels, and other values are
        // shown unchanged. The remove listener maps the labels back.
        final TextView genderText = (TextView )layout.getChildAt(2);
        if ("boy".equals(genderText.getText()))
            genderText.setText( favoriteNames.getResources().getString(R.string.boyLabel));
        else if ("girl".equals(genderText.getText()))
            genderText.setText(favoriteNames.getResources().getString(R.string.girlLabel));

        // Highlights the selected name.
        if (favoriteNames.listView.getCheckedItemPosition() == position)
            layout.setBackgroundColor(Color.parseColor("#DBB920"));
        else
            layout.setBackgroundColor(Color.TRANSPARENT);
        // Other handlers read children 1 and 2 of this layout, so the child order of the row
        // layout must stay fixed.
        return view;
    }
}
