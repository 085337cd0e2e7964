/*
 * Fills the rows of the backup option list and adds, under each row, lines built from values read
 * from the Backup activity's preferences. The key in backup.optionKeys at the row's position
 * decides which preference keys are read. SERVER and SD each fill one line, and AUTOMATIC fills
 * both. For each value, a b_2 built from the stored long decides visibility: when its c() is 0 the
 * line is hidden, otherwise it shows a label followed by the value formatted with the locale
 * formatter.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public final class BackupListAdapter extends SimpleAdapter {
	final Backup backup;

	public BackupListAdapter(Backup backup, Context context,
			ArrayList entries,
			int textViewResourceId, String[] from, int[] to) {
		super(context, entries, textViewResourceId, from, to);
		this.backup = backup;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);

		TextView date;
		TextView dateSD;
		a.a.a.e.c formatter;
		b_2 clock;

		// Assumes the row layout is a LinearLayout whose first child is another LinearLayout, with
		// the two text lines at its children 1 and 2. A different layout breaks these casts.
		LinearLayout linearLayout = ((LinearLayout) ((LinearLayout) view)
				.getChildAt(0));

		date = (TextView) linearLayout.getChildAt(1);
		dateSD = (TextView) linearLayout.getChildAt(2);

		// The formatter is rebuilt on every call from the app's current language and country
		// codes, so a locale change shows up on the next redraw.
		formatter = a.a.a.e.a_2.a("EEE MMM d HH:mm:ss Y")
				.a(
						new Locale(backup.app.getLanguageCode(), backup.app
								.getCountryCode()));
		// optionKeys needs an entry for every adapter position. A key that matches none of the
		// three branches leaves both lines untouched.
		if (backup.optionKeys[position].equals("SERVER")) {
			clock = new b_2(backup.prefs.getLong("lastManualBackupServer", 0));
			if (clock.c() != 0) {
				date.setVisibility(View.VISIBLE);
				date.setText(backup.getResources().getString(
						R.string.lastManualBackupServer)
						+ " " + clock.a(formatter));
			} else {
				date.setVisibility(View.GONE);
			}
			// Manual rows use only the first line, so the second line is always hidden for them.
			dateSD.setVisibility(View.GONE);
		} else if (backup.optionKeys[position].equals("SD")) {
			clock = new b_2(backup.prefs.getLong("lastManualBackupSD", 0));
			if (clock.c() != 0) {
				date.setVisibility(View.VISIBLE);
				date.setText(backup.getResources().getString(
						R.string.lastManualBackupSd)
						+ " " + clock.a(formatter));
			} else {
				date.setVisibility(View.GONE);
			}
			dateSD.setVisibility(View.GONE);
		} else if (backup.optionKeys[position].equals("AUTOMATIC")) {
			clock = new b_2(backup.prefs.getLong("lastAutomaticBackupServer",
					0));
			if (clock.c() != 0) {
				date.setVisibility(View.VISIBLE);
				date.setText(backup.getResources().getString(
						R.string.lastAutomaticBackupServer)
						+ " " + clock.a(formatter));
			} else {
				date.setVisibility(View.GONE);
			}

			// The automatic row reports server and SD separately, and each line is hidden on its
			// own when its c() is 0.
			clock = new b_2(backup.prefs.getLong("lastAutomaticBackupSD", 0));

			if (clock.c() != 0) {
				dateSD.setVisibility(View.VISIBLE);
				dateSD.setText(backup.getResources().getString(
						R.string.lastAutomaticBackupSd)
						+ " " + clock.a(formatter));
			} else {
				dateSD.setVisibility(View.GONE);
			}
		}

		return view;
	}

}
