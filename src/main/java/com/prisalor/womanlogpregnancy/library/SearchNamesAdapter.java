package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public final class SearchNamesAdapter extends SimpleCursorAdapter {

    private final SearchNames searchNames;

    public SearchNamesAdapter(SearchNames searchNames, Context context, int layout, Cursor c,
                              String[] from, int[] to) {
        super(context, layout, c, from, to);
        this.searchNames = searchNames;
    }

    /**
     * Relies on the row layout: child 3 is the gender text and R.id.nameFavoriteColumn is the star text.
     */
    public final View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout view = (LinearLayout) super.getView(position, convertView, parent);

        TextView star = (TextView) view.findViewById(R.id.nameFavoriteColumn);
        TextView gender = (TextView) view.getChildAt(3);


        // Stored "boy" and "girl" are shown as localized strings. FavoriteToggleListener maps them
        // back before using storage.
        if ("boy".equals(gender.getText())) {

            gender.setText(searchNames.getResources().getString(R.string.H));

        } else if ("girl".equals(gender.getText())) {

            gender.setText(searchNames.getResources().getString(R.string.bf));
        }

        // When the star text is set, it is cleared and checked is shown instead. Otherwise
        // unchecked is used.
        if (star.getText().length() != 0) {

            star.setText("");
            star.setBackgroundDrawable(searchNames.checked);

        } else {

            star.setBackgroundDrawable(searchNames.unchecked);
        }

        return view;
    }
}
