/*
 * Dialog button handler that cancels its own dialog; the held activity reference is not used by
 * onClick.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class CancelChoiceListener implements DialogInterface.OnClickListener
{
    final CommonActivity activity;
    
    CancelChoiceListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(DialogInterface pdialoginterface, int i)
    {
        // Cancelling also triggers any OnCancelListener registered on the dialog before it closes.
        pdialoginterface.cancel();
    }
}
