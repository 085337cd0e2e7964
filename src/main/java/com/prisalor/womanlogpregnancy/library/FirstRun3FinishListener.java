/*
 * Completes setup from the third step. It stores the first-launch value, marks the first launch as
 * done in the application, then opens the main activity class with the firstRun extra set to true
 * and finishes FirstRun3.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.Intent;
import android.view.View;

final class FirstRun3FinishListener implements
    View.OnClickListener
{
    final FirstRun3 firstRun3;

    FirstRun3FinishListener(final FirstRun3 firstRun3)
    {
        super();
        this.firstRun3 = firstRun3;
    }

    public final void onClick(View v)
    {
        // Records the first launch.
        firstRun3.storage.setValue("firstLaunch", String.valueOf(b_2.a().c()));
        ((Common)firstRun3.getApplication()).markFirstLaunchDone();
        final Intent intent = new Intent(firstRun3.getApplication(), ((Common)firstRun3.getApplication()).getMainActivityClass());
        intent.putExtra("firstRun", true);
        firstRun3.startActivity(intent);
        firstRun3.finish();
    }
}
