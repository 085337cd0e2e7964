/*
 * Item click handler for the SearchNames list that toggles the clicked name's favorite state in
 * storage, then broadcasts "favorite_names.updated" for FavoriteNamesReceiver.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class FavoriteToggleListener implements AdapterView.OnItemClickListener {

    private final SearchNames searchNames;

    FavoriteToggleListener(SearchNames searchNames) {
        this.searchNames = searchNames;
    }

    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        // Relies on the row layout: child 2 holds the name and child 3 the gender, which is the
        // same child SearchNamesAdapter relabels.
        LinearLayout layout = (LinearLayout) v;
        TextView nameView = (TextView) layout.getChildAt(2);
        TextView genderView = (TextView) layout.getChildAt(3);

        // This reverses SearchNamesAdapter's relabeling, so the storage calls below see "boy" or
        // "girl" instead of the shown resource text. Text that matches neither resource passes
        // through unchanged.
        if (searchNames.getResources().getString(R.string.H).equals(genderView.getText())) {
            genderView.setText("boy");
        } else if (searchNames.getResources().getString(R.string.bf).equals(genderView.getText())) {
            genderView.setText("girl");
        }

        if (searchNames.storage.favoriteExists(nameView.getText().toString(), genderView.getText().toString())) {

            searchNames.storage.removeFavorite(nameView.getText().toString(), genderView.getText().toString());

        } else {

            searchNames.storage.addFavorite(nameView.getText().toString(), genderView.getText().toString());

        }

        Intent intent = new Intent("favorite_names.updated");
        searchNames.sendBroadcast(intent);
    }
}
