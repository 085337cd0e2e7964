/*
 * Cancels the date picker dialog, so FirstRun.currentDate and the date label keep their earlier
 * values.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class FirstRunDatePickerCancelListener implements DialogInterface.OnClickListener
{
    final FirstRun firstRun;

    FirstRunDatePickerCancelListener(final FirstRun firstRun)
    {
        super();
        this.firstRun = firstRun;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
