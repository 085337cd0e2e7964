/*
 * Spinner handler that sets SearchNames.selectedPair from the picked item and reruns the search.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class SecondFilterSelectionListener implements AdapterView.OnItemSelectedListener {

    private final SearchNames searchNames;

    SecondFilterSelectionListener(SearchNames searchNames) {
        this.searchNames = searchNames;
    }

    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Position 0 clears the pair filter to an empty string. A null view at any other position
        // keeps the previous value, but the search still reruns.
        if (position == 0) {
            searchNames.selectedPair = "";
        } else if (v != null) {
            searchNames.selectedPair = (String) ((TextView) v).getText();
        }
        SearchNames.updateSearchResults(searchNames);
    }

    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
