/*
 * Click handler that opens dialog 21 and then dismisses dialog 13, mirroring the export and
 * restore-file buttons.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class OpenEmailImportDialogListener implements View.OnClickListener
{
    final CommonActivity activity;

    OpenEmailImportDialogListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(View view)
    {
        activity.showDialog(21);
        activity.dismissDialog(13);
    }
}
