/*
 * Applies the language picked in a list dialog. The chosen option is stored in the app and an
 * update is broadcast. The activity restarts only when the app's resulting language and country
 * differ from the locale in the current resources configuration.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Locale;

final class LanguageSelectListener implements DialogInterface.OnClickListener {

    final CommonActivity activity;
    private final String localeOptions[];

    LanguageSelectListener(CommonActivity commonActivity, String options[]) {
        activity = commonActivity;
        localeOptions = options;
    }

    @Override
    public final void onClick(DialogInterface pdialoginterface, int i) {
        // i indexes localeOptions, so the array must match the dialog's items in the same order.
        activity.app.setLanguage(localeOptions[i].toString());
        Configuration configuration = activity.getBaseContext().getResources().getConfiguration();
        Intent updateintent = new Intent("interface_language.updated");
        activity.sendBroadcast(updateintent);
        // Both codes must match to skip the restart; for example, the same language with a
        // different country still updates the locale and restarts.
        if (configuration.locale.getLanguage().equals(activity.app.getLanguageCode()) && configuration.locale.getCountry().equals(activity.app.getCountryCode())) {
            pdialoginterface.dismiss();
        } 
        else 
        {
            // apply the chosen locale to the running resources
            Locale locale = new Locale(activity.app.getLanguageCode(), activity.app.getCountryCode());
            // Setting the default locale too affects later Locale-sensitive formatting, not only
            // resource lookup.
            Locale.setDefault(locale);
            configuration.locale = locale;
            activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
            activity.restartActivity();
        }
    }
}
