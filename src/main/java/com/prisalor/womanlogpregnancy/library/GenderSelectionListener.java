/*
 * Spinner handler that sets SearchNames.searchPattern to a gender filter and reruns the search.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class GenderSelectionListener implements AdapterView.OnItemSelectedListener {

    private final SearchNames searchNames;

    GenderSelectionListener(SearchNames searchNames) {
        this.searchNames = searchNames;
    }

    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        if (v != null) {
            searchNames.searchPattern = (String) ((TextView) v).getText();
        }
        // The shown label becomes "boy" or "girl", the same mapping FavoriteToggleListener uses.
        // With a null view, the previous pattern goes through this check again.
        if (searchNames.getResources().getString(R.string.H).equals(searchNames.searchPattern)) {
            searchNames.searchPattern = "boy";
        } else if (searchNames.getResources().getString(R.string.bf).equals(searchNames.searchPattern)) {
            searchNames.searchPattern = "girl";
        }
        // Position 0 overrides everything above with an empty pattern, which turns off gender
        // filtering.
        if (position == 0) {
            searchNames.searchPattern = "";
        }
        SearchNames.updateSearchResults(searchNames);
    }

    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
