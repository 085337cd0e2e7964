package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class FirstRunNextListener implements
    View.OnClickListener
{
    final FirstRun firstRun;

    FirstRunNextListener(final FirstRun firstRun)
    {
        super();
        this.firstRun = firstRun;
    }

    /**
     * LMP and due date save with the current calculation method, while conception always saves
     * method 2. With no button checked nothing is saved, but the flow still moves on.
     */
    public final void onClick(View v)
    {
        if (firstRun.optionGroup.getCheckedRadioButtonId() == R.id.firstOptionRadio)
            firstRun.settings.savePregnancyDate(firstRun.currentDate,
                                "LMP",
                                firstRun.offset,
                                firstRun.settings.getCalculationMethod());
        else if (firstRun.optionGroup.getCheckedRadioButtonId() == R.id.secondOptionRadio)
            firstRun.settings.savePregnancyDate(firstRun.currentDate,
                                "DueDate",
                                firstRun.offset,
                                firstRun.settings.getCalculationMethod());
        else if (firstRun.optionGroup.getCheckedRadioButtonId() == R.id.thirdOptionRadio)
            firstRun.settings.savePregnancyDate(firstRun.currentDate,
                                "DateOfConception",
                                firstRun.offset,
                                2);
        // finish removes this screen from the back stack, so back from FirstRun2 does not return
        // here.
        final Intent intent = new Intent(firstRun.getApplication(), FirstRun2.class);
        firstRun.startActivity(intent);
        firstRun.finish();
    }
}
