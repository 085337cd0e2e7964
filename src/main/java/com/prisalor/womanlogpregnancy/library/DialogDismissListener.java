/*
 * Cancels the dialog whose button was clicked, whatever button index is passed.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener
{
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
