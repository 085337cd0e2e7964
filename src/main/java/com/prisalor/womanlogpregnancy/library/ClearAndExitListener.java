/*
 * Erases the saved birth record through the activity's settings. It then broadcasts the day-note,
 * birth-date and week-notification updates, asks the app to load the ad for the
 * "INT_SAVE_PARAMETER" placement, and closes the birth screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;

final class ClearAndExitListener implements View.OnClickListener {

	final BabyBirth activity;

	ClearAndExitListener(final BabyBirth a) {
		activity = a;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final void onClick(View v) {
		activity.settings.clearBabyBirth();
		final Intent i = new Intent("day_note.updated");
		activity.sendBroadcast(i);
		final Intent i2 = new Intent("birht_date.updated");
		activity.sendBroadcast(i2);
		final Intent in;
		// The week-notification action depends on app.adsEnabled: true selects the pro action and
		// false the free one.
		if (activity.app.adsEnabled) {
			in = new Intent(
					"com.prisalor.womanlogpregnancy.pro.week_notification.next");
		} else {
			in = new Intent(
					"com.prisalor.womanlogpregnancy.free.week_notification.next");
		}
		activity.sendBroadcast(in);
		activity.app.loadAdForPlacement("INT_SAVE_PARAMETER");
		activity.finish();
	}
}
