/*
 * Writes the screen's whole value map as the symptoms for its note date, then broadcasts
 * day_note.updated so ChartRefreshReceiver redraws the chart, logs the event and closes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class SymptomsSaveListener implements View.OnClickListener
{
    final Symptoms symptoms;

    SymptomsSaveListener(Symptoms symptoms)
    {
        this.symptoms=symptoms;
    }

    public final void onClick(View view)
    {
        symptoms.settings.saveSymptoms(symptoms.noteDate,symptoms.valueMap);

        Intent updateIntent=new Intent("day_note.updated");
        symptoms.sendBroadcast(updateIntent);

        symptoms.app.sendNetLog("INT_SAVE_PARAMETER");
        symptoms.finish();
    }
}
