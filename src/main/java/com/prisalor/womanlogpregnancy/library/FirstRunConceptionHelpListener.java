/*
 * Opens dialog 70 of FirstRun on click. The due-date and LMP help listeners open the same dialog
 * id.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class FirstRunConceptionHelpListener implements View.OnClickListener
{
    final FirstRun firstRun;

    FirstRunConceptionHelpListener(final FirstRun firstRun)
    {
        super();
        this.firstRun = firstRun;
    }

    public final void onClick(View arg0)
    {
        firstRun.showDialog(70);
    }
}
