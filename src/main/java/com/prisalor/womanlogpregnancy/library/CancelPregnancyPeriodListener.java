/*
 * Click handler that finishes the PregnancyPeriod activity and skips the settings and broadcast
 * calls that SavePregnancyPeriodListener makes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class CancelPregnancyPeriodListener implements View.OnClickListener {

    private final PregnancyPeriod period;

    CancelPregnancyPeriodListener(PregnancyPeriod period) {
        this.period = period;
    }

    public final void onClick(View v) {

        period.finish();
    }
}
