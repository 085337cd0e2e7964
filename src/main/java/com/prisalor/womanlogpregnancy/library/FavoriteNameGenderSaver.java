/*
 * Saves the name typed in FavoriteNames under the gender chosen in a radio group, refreshes the
 * name list and then dismisses the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.widget.RadioGroup;

final class FavoriteNameGenderSaver implements DialogInterface.OnClickListener
{
    private final RadioGroup genderGroup;
    final FavoriteNames favoriteNames;

    FavoriteNameGenderSaver(FavoriteNames favoriteNames1,
                            RadioGroup genderGroup)
    {
        super();
        favoriteNames = favoriteNames1;
        this.genderGroup = genderGroup;
    }

    public final void onClick(DialogInterface dialog, int arg1)
    {
        final String gender;
        // Maps the checked radio button to a stored gender key. With neither button checked,
        // gender stays null and the name is still saved.
        if (genderGroup.getCheckedRadioButtonId() ==
            R.id.boyRadioButton)
            gender = "boy";
        else if (genderGroup.getCheckedRadioButtonId() ==
                 R.id.girlRadioButton)
            gender = "girl";
        else
            gender = null;
        favoriteNames.storage.addFavorite(
                    favoriteNames.newNameInput.getText().toString(),
                    gender);
        // Runs after addFavorite, so the refreshed list already includes the new entry.
        FavoriteNames.refreshList(favoriteNames);
        // Closes dialog.
        dialog.dismiss();
    }
}
