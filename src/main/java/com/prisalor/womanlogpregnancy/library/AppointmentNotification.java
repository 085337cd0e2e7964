package com.prisalor.womanlogpregnancy.library;

import a.a.a.r;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Posts the appointment notification, marks it done, broadcasts the "next" action, then finishes
 * without showing anything.
 */
public class AppointmentNotification extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        app = (Common) this.getApplication();
        appointments = app.getSettingsHelper();

        final int NOTIFID = getIntent().getExtras().getInt("NotifID");
        String mainTitle = appointments.getName();

        // An empty name falls back to the default title string.
        if (mainTitle.equals("")) {
            mainTitle = getResources().getString(R.string.notification_default_title);
        }

        String finalTitle = mainTitle + ": " + getIntent().getExtras().getString("AppointmentDescription");

        Intent appointment = new Intent("com.prisalor.womanlogpregnancy.appointment");
        appointment.putExtra("NotifID", NOTIFID);
        appointment.putExtra("Date", getIntent().getExtras().getString("Date"));
        appointment.putExtra("rowid", getIntent().getExtras().getLong("rowid"));
        // Each notification gets its own data URI. Otherwise, with request code 0 and
        // FLAG_UPDATE_CURRENT, every PendingIntent would match and take the latest extras.
        appointment.setData(Uri.parse("notif:" + NOTIFID));
        PendingIntent pendingAppointment = PendingIntent.getActivity(this, 0, appointment, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        android.app.Notification notif = new android.app.Notification(R.drawable.notification_icon, finalTitle, System.currentTimeMillis());
        notif.setLatestEventInfo(this, "WomanLog Pregnancy", finalTitle, pendingAppointment);

        long[] vibrate = {100, 250, 100, 500};
        notif.vibrate = vibrate;

        notifManager.notify(NOTIFID, notif);

        // The same fixed-position yyyy-MM-dd parsing as AppointmentDetail, so "Date" needs at
        // least 10 characters.
        r date = new r(Integer.parseInt(getIntent().getExtras().getString("Date").substring(0,4)), 
                Integer.parseInt(getIntent().getExtras().getString("Date").substring(5,7)), 
                Integer.parseInt(getIntent().getExtras().getString("Date").substring(8,10)));

        appointments.markNotificationDone(date, getIntent().getExtras().getLong("rowid"));

        // Sent only after the current appointment has been marked done.
        sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.appointment.next"));

        finish();
    }

    PregnancyData appointments;
    Common app;
}
