/*
 * Broadcast receiver that reruns the SearchNames query each time a "favorite_names.updated"
 * broadcast arrives, which FavoriteToggleListener sends after every favorite change. Intents with
 * other actions are ignored.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FavoriteNamesReceiver extends BroadcastReceiver {

    private final SearchNames searchNames;

    FavoriteNamesReceiver(SearchNames searchNames) {
        this.searchNames = searchNames;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("favorite_names.updated")) {

            SearchNames.updateSearchResults(searchNames);
        }
    }
}
