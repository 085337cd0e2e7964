/*
 * Cancels the dialog whose button was pressed; the activity passed in is stored but not read.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class ConfirmCancelListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;

    ConfirmCancelListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Cancelling notifies any OnCancelListener on the dialog and then dismisses it.
        dialoginterface.cancel();
    }
}
