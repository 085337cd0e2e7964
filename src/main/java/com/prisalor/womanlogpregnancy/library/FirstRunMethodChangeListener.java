/*
 * Switches the FirstRun screen among its three ways of entering the pregnancy date whenever the
 * radio group changes. The branch for the checked id hides the previous option's view, shows the
 * new layout, updates selection, points FirstRun.label at the new option's text view and writes
 * the formatted currentDate into it. The due-date branch applies c(offset) to currentDate, and
 * leaving selection 2 applies e(offset). The date labels are updated last in every case.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Locale;

final class FirstRunMethodChangeListener implements
    RadioGroup.OnCheckedChangeListener
{
    final FirstRun firstRun;

    FirstRunMethodChangeListener(FirstRun firstRun)
    {
        super();
        this.firstRun = firstRun;
    }

    /**
     * selection records the option shown: 1 for LMP, 2 for due date and 3 for conception. The old
     * option's view is hidden before the new layout is shown. secondOption belongs to LMP and
     * firstOption to due date. updateDateLabels takes a zero-based month, so i() - 1 turns a month
     * value of 3 into 2.
     */
    public final void onCheckedChanged(RadioGroup arg0, int arg1)
    {
        if (firstRun.optionGroup.getCheckedRadioButtonId() == R.id.firstOptionRadio)
        {
            final a.a.a.e.c ddf = a.a.a.e.a_2.d().a(new Locale(
                firstRun.app.getLanguageCode(),
                firstRun.app.getCountryCode()));
            // Applies e(offset) only when leaving selection 2, the one branch that applies
            // c(offset). The LMP and conception paths apply no offset of their own.
            if (firstRun.selection == 2)
            {
                firstRun.currentDate = firstRun.currentDate.e(firstRun.offset);
                // 8 is View.GONE, the same value the other lines use by name.
                firstRun.firstOption.setVisibility(8);
            }
            if (firstRun.selection == 3)
                firstRun.thirdOption.setVisibility(View.GONE);
            FirstRun.showLayout((LinearLayout)firstRun.findViewById(R.id.secondOptionLayout));
            firstRun.selection = 1;
            // label is reassigned so that later date picks write into this option's help text.
            firstRun.label = (TextView)firstRun.secondOption.findViewById(R.id.secondOptionHelpText);
            firstRun.label.setText(firstRun.currentDate.a(ddf));
        }
        if (firstRun.optionGroup.getCheckedRadioButtonId() == R.id.secondOptionRadio)
        {
            final a.a.a.e.c ddf = a.a.a.e.a_2.d().a(new Locale(
                firstRun.app.getLanguageCode(),
                firstRun.app.getCountryCode()));
            // Shifts the date by the offset.
            firstRun.currentDate = firstRun.currentDate.c(firstRun.
                offset);
            // c(offset) runs on every pass through this branch, before the old view is hidden,
            // whatever value selection held.
            if (firstRun.selection == 1)
                firstRun.secondOption.setVisibility(8);
            if (firstRun.selection == 3)
                firstRun.thirdOption.setVisibility(View.GONE);

            // Updates the label.
            FirstRun.showLayout((LinearLayout)firstRun.findViewById(R.id.firstOptionLayout));
            firstRun.selection = 2;
            firstRun.label = (TextView)firstRun.
                firstOption.findViewById(R.id.firstOptionHelpText);
            firstRun.label.setText(firstRun.currentDate.a(ddf));
        }
        if (firstRun.optionGroup.getCheckedRadioButtonId() == R.id.thirdOptionRadio)
        {
            final a.a.a.e.c ddf = a.a.a.e.a_2.d().a(new Locale(
                firstRun.app.getLanguageCode(),
                firstRun.app.getCountryCode()));
            // Follows the same rule as the first branch: leaving the due-date option applies
            // e(offset) and hides firstOption.
            if (firstRun.selection == 2)
            {
                firstRun.currentDate = firstRun.currentDate.e(firstRun.offset);
                firstRun.firstOption.setVisibility(8);
            }
            if (firstRun.selection == 1)
                firstRun.secondOption.setVisibility(8);
            FirstRun.showLayout((LinearLayout)firstRun.findViewById(R.id.thirdOptionLayout));
            firstRun.selection = 3;
            // The conception option's label is thirdOptionText rather than a help text view like
            // the other two.
            firstRun.label = (TextView)firstRun.thirdOption.findViewById(R.id.thirdOptionText);
            firstRun.label.setText(firstRun.currentDate.a(ddf));
        }
        // Updates the date input.
        firstRun.updateDateLabels(
                    firstRun.currentDate.h(),
                    firstRun.currentDate.i() - 1,
                    firstRun.currentDate.j());
    }
}
