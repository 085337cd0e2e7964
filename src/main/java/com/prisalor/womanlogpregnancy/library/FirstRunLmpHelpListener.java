/*
 * Opens FirstRun dialog 70 when clicked and shares that dialog id with the other two help
 * listeners.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class FirstRunLmpHelpListener implements View.OnClickListener
{
    final FirstRun firstRun;

    FirstRunLmpHelpListener(final FirstRun firstRun)
    {
        super();
        this.firstRun = firstRun;
    }

    public final void onClick(View arg0)
    {
        firstRun.showDialog(70);
    }
}
