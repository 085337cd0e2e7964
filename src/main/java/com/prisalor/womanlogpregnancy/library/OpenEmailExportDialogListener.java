/*
 * Click handler that opens dialog 17 and then dismisses dialog 13, the same switch the other
 * backup buttons make.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class OpenEmailExportDialogListener implements View.OnClickListener
{
    final CommonActivity activity;

    OpenEmailExportDialogListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(View view)
    {
        activity.showDialog(17);
        activity.dismissDialog(13);
    }
}
