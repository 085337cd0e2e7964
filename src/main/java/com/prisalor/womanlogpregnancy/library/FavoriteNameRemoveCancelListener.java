/*
 * Cancels the dialog whose button was pressed and does nothing else. The constructor only stores
 * the FavoriteNames reference.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class FavoriteNameRemoveCancelListener implements DialogInterface.OnClickListener
{
    final FavoriteNames favoriteNames;

    FavoriteNameRemoveCancelListener(FavoriteNames favoriteNames1)
    {
        super();
        favoriteNames = favoriteNames1;
    }

    public final void onClick(DialogInterface dialog, int arg1)
    {
        dialog.cancel();
    }
}
