/*
 * Receiver that reloads the favorite names list when the names change or the database is restored.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FavoriteNamesUpdateReceiver extends BroadcastReceiver {

  final FavoriteNames favoriteNames;

  FavoriteNamesUpdateReceiver(FavoriteNames favoriteNames) {
    super();
    this.favoriteNames = favoriteNames;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // AddFavoriteNameClickListener sends this action after adding. The two checks are independent,
    // and any other action is ignored.
    if (intent.getAction().equals("favorite_names.updated")) {
      FavoriteNames.refreshList(favoriteNames);
    }
    if (intent.getAction().equals("database.restored")) {
      FavoriteNames.refreshList(favoriteNames);
    }
  }
}
