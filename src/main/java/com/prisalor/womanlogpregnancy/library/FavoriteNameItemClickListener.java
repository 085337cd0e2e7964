/*
 * Tap handler for the favorite names list that toggles which row is checked. The checked row is
 * kept in FavoriteNames.checkedPosition.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class FavoriteNameItemClickListener implements AdapterView.OnItemClickListener {

  final FavoriteNames favoriteNames;

  FavoriteNameItemClickListener(FavoriteNames favoriteNames) {
    this.favoriteNames = favoriteNames;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Tapping the checked row clears it, setting position -1 (INVALID_POSITION). Tapping row 5
    // while row 3 is checked makes 5 the checked position.
    if (favoriteNames.checkedPosition == position) {
      favoriteNames.listView.setItemChecked(position, false);
      favoriteNames.checkedPosition = ListView.INVALID_POSITION;
    } else {
      favoriteNames.checkedPosition = position;
    }
    // The adapter is told to redraw so each row's appearance follows the new checkedPosition.
    favoriteNames.adapter.notifyDataSetChanged();
  }
}
