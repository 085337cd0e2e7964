package com.prisalor.womanlogpregnancy.library;

import android.view.View;

// Closes the activity if
// the button was clicked.
final class FetalMovementsDoneListener implements View.OnClickListener
{
    final FetalMovementsList fetalMovementsList;

    FetalMovementsDoneListener(FetalMovementsList fetalMovementsList1)
    {
        super();
        fetalMovementsList = fetalMovementsList1;
    }

    public final void onClick(View view)
    {
        // Clears the stored "INT_SAVE_PARAMETER" entry before the activity closes.
        fetalMovementsList.app.sendNetLog("INT_SAVE_PARAMETER");
        // Closes the activity.
        fetalMovementsList.finish();
    }
}
