package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

// Removes the selected name and refreshes
// the list of names.
final class FavoriteNameRemoveListener implements DialogInterface.OnClickListener
{
    final FavoriteNames favoriteNames;

    FavoriteNameRemoveListener(FavoriteNames favoriteNames1)
    {
        super();
        favoriteNames = favoriteNames1;
    }

    /**
     * The adapter binds a row for the checked position, which may have scrolled off screen.
     */
    public final void onClick(DialogInterface dialog, int arg1)
    {
        // Reads the name and gender of the selected row.
        final LinearLayout layout =  (LinearLayout )favoriteNames.listView.
                getAdapter().getView(favoriteNames.listView.getCheckedItemPosition(), null,
                           favoriteNames.listView);
        final TextView nameText = (TextView)layout.getChildAt(1);
        final String name = nameText.getText().toString();
        final TextView genderText = (TextView)layout.getChildAt(2);
        final String gender;
        // The row shows a localized label, so it is mapped back to the stored "boy" or "girl"
        // value. Any other text removes the name with a null gender.
        if (favoriteNames.getResources().getString(R.string.boyLabel).equals(
                genderText.getText()))
            gender = "boy";
        else if (favoriteNames.getResources().getString(R.string.girlLabel).equals(
                     genderText.getText()))
            gender = "girl";
        else
            gender = null;
        favoriteNames.storage.removeFavorite(
                    name,
                    gender);
        // Removes the highlighting from the name.
        favoriteNames.listView.setItemChecked(
                    favoriteNames.listView.getCheckedItemPosition(), false);
        // Refreshes the list of names.
        FavoriteNames.refreshList(favoriteNames);
        // Broadcasts a message that the favorite names were updated.
        final Intent uintent = new Intent("favorite_names.updated");
        // Sent only after the removal and the refresh, so receivers see the updated names.
        favoriteNames.sendBroadcast(uintent);
        // Closes dialog.
        dialog.dismiss();
    }
}
