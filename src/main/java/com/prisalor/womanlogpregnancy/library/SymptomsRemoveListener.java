/*
 * Deletes the stored symptoms for the screen's note date, broadcasts day_note.updated so listeners
 * such as ChartRefreshReceiver redraw, logs the save event and closes the screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class SymptomsRemoveListener implements View.OnClickListener
{
    final Symptoms symptoms;

    SymptomsRemoveListener(Symptoms symptoms)
    {
        this.symptoms=symptoms;
    }

    public final void onClick(View view)
    {
        symptoms.settings.deleteSymptoms(symptoms.noteDate);

        Intent updateIntent=new Intent("day_note.updated");
        symptoms.sendBroadcast(updateIntent);

        symptoms.app.sendNetLog("INT_SAVE_PARAMETER");
        symptoms.finish();
    }
}
