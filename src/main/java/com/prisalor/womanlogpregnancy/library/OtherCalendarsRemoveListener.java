/*
 * Confirm handler for deleting the calendar shown in OtherCalendarsEdit. It deletes edit.calendar
 * through storage and, when that calendar is selected, reloads settings and sends update
 * broadcasts. It then closes the edit screen with RESULT_OK for the activity that started it.
 */
package com.prisalor.womanlogpregnancy.library;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class OtherCalendarsRemoveListener implements DialogInterface.OnClickListener {
		final OtherCalendarsEdit edit;

		OtherCalendarsRemoveListener(final OtherCalendarsEdit calendarsEdit) {
			edit = calendarsEdit;
		}

		public final void onClick(final DialogInterface dialog, final int position) {
			// The calendar is removed first. Only an active calendar recomputes the pregnancy period
			// and broadcasts the period, week-notification and widget updates.
			edit.storage.deleteProfile(edit.calendar);
			if (edit.calendar.isSelected()) {
				// Settings are reloaded before any broadcast goes out.
				edit.settings.reload();

				final Intent pregnancyIntent = new Intent("pregnancy_period." + "updated");
				edit.sendBroadcast(pregnancyIntent);
				// The week-notification action depends on isAdsEnabled: true sends the pro action
				// and false sends the free one.
				final Intent periodIntent = edit.app.isAdsEnabled() ? new Intent("com.prisalor.womanlogpregnancy.pro.week_notification.next") : new Intent("com.prisalor.womanlogpregnancy.free.week_notification.next");
				edit.sendBroadcast(periodIntent);
				edit.sendBroadcast(new Intent("com.prisalor.womanlogpregnancy.appointment.next"));
				final Intent widgetIntent = new Intent("com.prisalor.womanlogpregnancy.WIDGET_UPDATE");
				edit.sendBroadcast(widgetIntent);
			}
			edit.setResult(Activity.RESULT_OK);
			edit.finish();
			edit.setResult(Activity.RESULT_OK);
			edit.finish();
		}
	}
