/*
 * Radio group handler on the SearchNames screen that switches between name and pair filtering. It
 * sets the two flags opposite to each other, swaps which spinner is visible and reruns the search.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.RadioGroup;

final class SearchModeChangeListener implements RadioGroup.OnCheckedChangeListener {

    private final SearchNames searchNames;

    SearchModeChangeListener(SearchNames searchNames) {
        this.searchNames = searchNames;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checkedId, such as -1 after the group is cleared, leaves the flags and
        // spinners as they were, but the search still reruns.
        if (checkedId == R.id.searchModeFirstRadio) {
            searchNames.searchByName = true;
            searchNames.searchByPair = false;
            searchNames.firstSpinner.setVisibility(View.VISIBLE);
            searchNames.secondSpinner.setVisibility(View.GONE);
        } else if (checkedId == R.id.searchModeSecondRadio) {
            searchNames.searchByPair = true;
            searchNames.searchByName = false;
            searchNames.secondSpinner.setVisibility(View.VISIBLE);
            searchNames.firstSpinner.setVisibility(View.GONE);
        }
        SearchNames.updateSearchResults(searchNames);
    }
}
