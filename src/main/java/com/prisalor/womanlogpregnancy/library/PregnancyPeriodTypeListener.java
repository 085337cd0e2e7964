/*
 * Radio group handler on the PregnancyPeriod screen that switches the date entry mode. It hides
 * the previous mode's layout, converts pregnancyDate only when due date mode is involved, and
 * calls setImageAndText with the new mode's row. Then it records periodType and repoints the
 * shared dateText and checkBox fields before showing the date again.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.e.a_2;
import a.a.a.e.c;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

final class PregnancyPeriodTypeListener implements RadioGroup.OnCheckedChangeListener {

    private final PregnancyPeriod period;

    PregnancyPeriodTypeListener(PregnancyPeriod period) {
        this.period = period;
    }

    // period types: 1 last menstrual period, 2 due date, 3 conception
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        // Each branch tests radioGroup's current checked id instead of the checkedId argument. The
        // ids differ, so at most one branch runs per call, and if none matches only the final
        // updateDate runs.
        if (period.radioGroup.getCheckedRadioButtonId() == R.id.du) {

            c formatter = a_2.d().a(new Locale(period.app.getLanguageCode(), period.app.getCountryCode()));

            // Only due date mode changes pregnancyDate: e(pregnancyLength) on leaving it,
            // c(pregnancyLength) on entering it. Moves between modes 1 and 3 keep the date as it
            // is.
            if (period.periodType == 2) {
                period.pregnancyDate = period.pregnancyDate.e(period.pregnancyLength);
                period.dueDateLayout.setVisibility(View.GONE);
            }
            if (period.periodType == 3) {
                period.conceptionLayout.setVisibility(View.GONE);
            }

            period.setImageAndText((LinearLayout) period.findViewById(R.id.aW));

            // periodType changes only after the cleanup above, because those checks must read the
            // mode being left.
            period.periodType = 1;
            // DatePickerDateSetListener and SavePregnancyPeriodListener also use dateText and
            // checkBox, so repointing them decides which field the next picked date is written to
            // and which box is saved.
            period.dateText = (TextView) period.lmpLayout.findViewById(R.id.ct);
            period.checkBox = (CheckBox) period.lmpLayout.findViewById(R.id.ce);
            period.dateText.setText(period.pregnancyDate.a(formatter));

        }

        if (period.radioGroup.getCheckedRadioButtonId() == R.id.dz) {

            c formatter = a_2.d().a(new Locale(period.app.getLanguageCode(), period.app.getCountryCode()));

            // Entering due date mode always applies c(pregnancyLength), whatever the previous mode
            // was.
            period.pregnancyDate = period.pregnancyDate.c(period.pregnancyLength);

            if (period.periodType == 1) {
                period.lmpLayout.setVisibility(View.GONE);
            }
            if (period.periodType == 3) {
                period.conceptionLayout.setVisibility(View.GONE);
            }

            period.setImageAndText((LinearLayout) period.findViewById(R.id.cT));

            period.periodType = 2;
            period.dateText = (TextView) period.dueDateLayout.findViewById(R.id.cu);
            period.checkBox = (CheckBox) period.dueDateLayout.findViewById(R.id.cf);
            period.dateText.setText(period.pregnancyDate.a(formatter));

        }

        if (period.radioGroup.getCheckedRadioButtonId() == R.id.dy) {

            c formatter = a_2.d().a(new Locale(period.app.getLanguageCode(), period.app.getCountryCode()));

            if (period.periodType == 2) {
                period.pregnancyDate = period.pregnancyDate.e(period.pregnancyLength);
                period.dueDateLayout.setVisibility(View.GONE);
            }
            if (period.periodType == 1) {
                period.lmpLayout.setVisibility(View.GONE);
            }

            period.setImageAndText((LinearLayout) period.findViewById(R.id.ay));

            period.periodType = 3;
            // Only dateText is repointed here, so checkBox keeps the previous mode's box.
            // SavePregnancyPeriodListener never reads it in this mode, because the dy test
            // short-circuits its condition.
            period.dateText = (TextView) period.conceptionLayout.findViewById(R.id.cv);
            period.dateText.setText(period.pregnancyDate.a(formatter));

        }

        // Runs on every change, even when no branch matched. The middle argument is reduced by one
        // to match the 0-based month slot that DatePickerDateSetListener fills straight from the
        // picker.
        period.updateDate(period.pregnancyDate.h(), period.pregnancyDate.i() - 1, period.pregnancyDate.j());
    }
}
