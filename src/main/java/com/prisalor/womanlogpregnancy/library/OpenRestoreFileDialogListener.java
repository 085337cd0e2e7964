/*
 * Click handler that opens dialog 14 and then dismisses dialog 13, like the email export and
 * import buttons.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class OpenRestoreFileDialogListener implements View.OnClickListener
{
    final CommonActivity activity;

    OpenRestoreFileDialogListener(CommonActivity commonActivity)
    {
        activity = commonActivity;
    }
    
    @Override
    public final void onClick(View view)
    {
        activity.showDialog(14);
        activity.dismissDialog(13);
    }
}
