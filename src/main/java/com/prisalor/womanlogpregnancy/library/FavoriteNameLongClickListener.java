/*
 * Long-press handler for the favorite names list: it marks the pressed row as checked, redraws the
 * list and opens dialog 51 for that row.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;

final class FavoriteNameLongClickListener implements AdapterView.OnItemLongClickListener {

  final FavoriteNames favoriteNames;

  FavoriteNameLongClickListener(FavoriteNames favoriteNames) {
    this.favoriteNames = favoriteNames;
  }

  @Override
  public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    favoriteNames.listView.setItemChecked(position, true);
    // The position is stored before the dialog opens, so the dialog's actions can find the chosen
    // row.
    favoriteNames.checkedPosition = position;
    favoriteNames.adapter.notifyDataSetChanged();
    favoriteNames.showDialog(51);
    // Returning true consumes the long press, so a normal item click does not also fire.
    return true;
  }
}
