/*
 * Opens the remove dialog 51 on the favourite names screen only while a list row is checked, and
 * otherwise shows a short toast centred vertically.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

final class RemoveFavoriteNameClickListener implements View.OnClickListener {

  final FavoriteNames favoriteNames;

  RemoveFavoriteNameClickListener(FavoriteNames favoriteNames) {
    this.favoriteNames = favoriteNames;
  }

  @Override
  public final void onClick(View v) {
    // -1 means no row is checked, so a centered toast is shown instead of opening dialog 51.
    if (favoriteNames.listView.getCheckedItemPosition() == ListView.INVALID_POSITION) {
      Context context = favoriteNames.getApplicationContext();
      String text = favoriteNames.getResources().getString(R.string.nothingSelected);
      int duration = Toast.LENGTH_SHORT;
      Toast toast = Toast.makeText(context, text, duration);
      // CENTER_VERTICAL with zero offsets puts the toast in the vertical middle of the screen.
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
      toast.show();
    } else {
      favoriteNames.showDialog(51);
    }
  }
}
