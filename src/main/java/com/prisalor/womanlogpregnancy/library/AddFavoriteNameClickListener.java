/*
 * Button handler on the favorite names screen that opens dialog 50, reloads the list and announces
 * the change by broadcast.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class AddFavoriteNameClickListener implements View.OnClickListener {

  final FavoriteNames favoriteNames;

  AddFavoriteNameClickListener(FavoriteNames favoriteNames) {
    this.favoriteNames = favoriteNames;
  }

  @Override
  public final void onClick(View v) {
    // showDialog returns before the user answers, so the refresh and broadcast below act on the
    // data as it stands when the button is pressed.
    favoriteNames.showDialog(50);
    FavoriteNames.refreshList(favoriteNames);
    Intent intent = new Intent("favorite_names.updated");
    // FavoriteNamesUpdateReceiver also reloads the list on this action.
    favoriteNames.sendBroadcast(intent);
  }
}
