/*
 * Shows FirstRun dialog 70 on click, the same id that the conception and LMP help listeners use.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class FirstRunDueDateHelpListener implements View.OnClickListener
{
    final FirstRun firstRun;

    FirstRunDueDateHelpListener(final FirstRun firstRun)
    {
        super();
        this.firstRun = firstRun;
    }

    public final void onClick(View arg0)
    {
        firstRun.showDialog(70);
    }
}
