/*
 * Click handler on the PregnancyPeriod screen that only requests dialog 22 through the activity's
 * managed dialog call.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class ShowLengthDialogClickListener implements View.OnClickListener {

    private final PregnancyPeriod period;

    ShowLengthDialogClickListener(PregnancyPeriod period) {
        this.period = period;
    }

    public final void onClick(View v) {

        period.showDialog(22);
    }
}
