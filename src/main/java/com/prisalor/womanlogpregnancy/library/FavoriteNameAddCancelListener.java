/*
 * Dialog button handler that cancels the clicked dialog. Cancel, unlike dismiss, also notifies any
 * cancel listener registered on that dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

// close dialog
final class FavoriteNameAddCancelListener implements DialogInterface.OnClickListener
{
    final FavoriteNames favoriteNames;

    FavoriteNameAddCancelListener(FavoriteNames favoriteNames1)
    {
        super();
        favoriteNames = favoriteNames1;
    }

    public final void onClick(DialogInterface dialog, int arg1)
    {
        dialog.cancel();
    }
}
