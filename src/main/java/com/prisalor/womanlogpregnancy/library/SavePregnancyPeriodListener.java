/*
 * Save button handler on the PregnancyPeriod screen that stores pregnancyDate, a mode name,
 * pregnancyLength and a check value through settings, then sends three broadcasts and finishes the
 * activity.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class SavePregnancyPeriodListener implements View.OnClickListener {

    private final PregnancyPeriod period;

    SavePregnancyPeriodListener(PregnancyPeriod period) {
        this.period = period;
    }

    public final void onClick(View v) {

        // checkBoxValue is 2 in conception mode or when the current checkBox is ticked, and 0
        // otherwise. In conception mode the || skips checkBox, which that mode does not repoint.
        int checkBoxValue = 0;

        if (period.radioGroup.getCheckedRadioButtonId() == R.id.dy || period.checkBox.isChecked()) {
            checkBoxValue = 2;
        }

        // If no mode id is checked, nothing is saved, but all three broadcasts are still sent and
        // the screen still closes.
        if (period.radioGroup.getCheckedRadioButtonId() == R.id.du) {
            period.settings.savePregnancyDate(period.pregnancyDate, "LMP", period.pregnancyLength, checkBoxValue);
        } else if (period.radioGroup.getCheckedRadioButtonId() == R.id.dz) {
            period.settings.savePregnancyDate(period.pregnancyDate, "DueDate", period.pregnancyLength, checkBoxValue);
        } else if (period.radioGroup.getCheckedRadioButtonId() == R.id.dy) {
            period.settings.savePregnancyDate(period.pregnancyDate, "DateOfConception", period.pregnancyLength, checkBoxValue);
        }

        Intent intent = new Intent("pregnancy_period.updated");
        period.sendBroadcast(intent);

        intent = period.app.isAdsEnabled()?
                new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next"):
                new Intent("com.prisalor.womanlogpregnancy.free.week_notification.next");
        period.sendBroadcast(intent);

        intent = new Intent("com.prisalor.womanlogpregnancy.WIDGET_UPDATE");
        period.sendBroadcast(intent);

        period.finish();
    }
}
