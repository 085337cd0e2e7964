/*
 * Restore list adapter that lets SimpleAdapter bind each row. It then shows when the last manual
 * and the last automatic backup to that row's source happened, read from restore.prefs under
 * per-source keys and formatted for the app's language and country.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public final class RestoreListAdapter extends SimpleAdapter {

    private final Restore restore;

    public RestoreListAdapter(Restore restore, Context context,
                              ArrayList items, int resource,
                              String[] from, int[] to) {

        super(context, items, resource, from, to);
        this.restore = restore;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        // Relies on the row layout: the first child is a LinearLayout whose children 1 and 2 are
        // the manual and automatic backup texts.
        LinearLayout view = (LinearLayout) super.getView(position, convertView, parent);

        LinearLayout layout = (LinearLayout) view.getChildAt(0);
        TextView manualBackupText = (TextView) layout.getChildAt(1);
        TextView autoBackupText = (TextView) layout.getChildAt(2);

        c formatter = a_2.a("EEE MMM d HH:mm:ss Y").a(new Locale(restore.app.getLanguageCode(), restore.app.getCountryCode()));

        // backupTypes is indexed by list position, so it needs an entry for every row. A type
        // other than "SERVER" or "SD" leaves both texts as binding left them, and on a recycled
        // row that includes the visibility set for an earlier row.
        if (restore.backupTypes[position].equals("SERVER")) {

            // A missing preference yields 0, and b_2 is built from that. The line shows only when
            // c() on it is non-zero; otherwise it is set to GONE explicitly so a reused row does
            // not keep an older time.
            b_2 manualBackupClock = new b_2(restore.prefs.getLong("lastManualBackupServer", 0));

            if (manualBackupClock.c() != 0) {

                manualBackupText.setVisibility(View.VISIBLE);
                manualBackupText.setText(restore.getResources().getString(R.string.bQ) + " " + manualBackupClock.a(formatter));

            } else {
                manualBackupText.setVisibility(View.GONE);
            }

            b_2 autoBackupClock = new b_2(restore.prefs.getLong("lastAutomaticBackupServer", 0));

            if (autoBackupClock.c() != 0) {

                autoBackupText.setVisibility(View.VISIBLE);
                autoBackupText.setText(restore.getResources().getString(R.string.bO) + " " + autoBackupClock.a(formatter));

            } else {
                autoBackupText.setVisibility(View.GONE);
            }

        } else if (restore.backupTypes[position].equals("SD")) {

            // Follows the server branch, but with the SD preference keys and the bP and bN label
            // strings.
            b_2 manualBackupClock = new b_2(restore.prefs.getLong("lastManualBackupSD", 0));

            if (manualBackupClock.c() != 0) {

                manualBackupText.setVisibility(View.VISIBLE);
                manualBackupText.setText(restore.getResources().getString(R.string.bP) + " " + manualBackupClock.a(formatter));

            } else {
                manualBackupText.setVisibility(View.GONE);
            }

            b_2 autoBackupClock = new b_2(restore.prefs.getLong("lastAutomaticBackupSD", 0));

            if (autoBackupClock.c() != 0) {

                autoBackupText.setVisibility(View.VISIBLE);
                autoBackupText.setText(restore.getResources().getString(R.string.bN) + " " + autoBackupClock.a(formatter));

            } else {
                autoBackupText.setVisibility(View.GONE);
            }

        }

        return view;
    }
}
