/*
 * Spinner handler that sets SearchNames.nameQuery from the picked item and reruns the search.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class FirstFilterSelectionListener implements AdapterView.OnItemSelectedListener {

    private final SearchNames searchNames;

    FirstFilterSelectionListener(SearchNames searchNames) {
        this.searchNames = searchNames;
    }

    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // Position 0 clears the filter to an empty query. A null view at any other position keeps
        // the previous nameQuery, but the search still reruns.
        if (position == 0) {
            searchNames.nameQuery = "";
        } else if (v != null) {
            searchNames.nameQuery = (String) ((TextView) v).getText();
        }
        SearchNames.updateSearchResults(searchNames);
    }

    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
