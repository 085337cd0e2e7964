/*
 * Logs the same event as saving, then closes the symptoms screen without writing the value map or
 * broadcasting an update.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class SymptomsCancelListener implements View.OnClickListener
{
    final Symptoms symptoms;

    SymptomsCancelListener(Symptoms symptoms)
    {
        this.symptoms=symptoms;
    }

    public final void onClick(View view)
    {
        symptoms.app.sendNetLog("INT_SAVE_PARAMETER");
        symptoms.finish();
    }
}
