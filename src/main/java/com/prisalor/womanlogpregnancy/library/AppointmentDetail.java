/*
 * Runs when an appointment notification is tapped and shows no UI. It cancels the notification by
 * its NotifID extra, passes the parsed Date and the rowid extra to markNotificationSecond, and
 * finishes.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.r;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;

public class AppointmentDetail extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        app = (Common) this.getApplication();
        appointments = app.getSettingsHelper();
        super.onCreate(savedInstanceState);

        NotificationManager notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notifManager.cancel(getIntent().getExtras().getInt("NotifID"));

        // Characters 0–3, 5–6 and 8–9 of Date are parsed as integers, so the string needs at least
        // ten characters with digits in those places.
        r date = new r(Integer.parseInt(getIntent().getExtras().getString("Date").substring(0,4)), 
                Integer.parseInt(getIntent().getExtras().getString("Date").substring(5,7)), 
                Integer.parseInt(getIntent().getExtras().getString("Date").substring(8,10)));

        appointments.markNotificationSecond(date, getIntent().getExtras().getLong("rowid"));

        finish();
    }

    Common app;
    PregnancyData appointments;
}
