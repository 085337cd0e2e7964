/*
 * Goes back from the third setup step by starting FirstRun2 and finishing FirstRun3, so the
 * earlier screen starts as a new activity instance.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class FirstRun3BackListener implements
    View.OnClickListener
{
    final FirstRun3 firstRun3;

    FirstRun3BackListener(final FirstRun3 firstRun3)
    {
        super();
        this.firstRun3 = firstRun3;
    }

    public final void onClick(View v)
    {
        Intent intent = new Intent(firstRun3.getApplication(), FirstRun2.class);
        firstRun3.startActivity(intent);
        firstRun3.finish();
    }
}
