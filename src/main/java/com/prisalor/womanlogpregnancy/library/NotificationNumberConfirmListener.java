/*
 * Confirm handler for the number dialog, holding the three pickers given at construction. Besides
 * the fields, it mirrors each picker value into the matching text view on NotificationList, so the
 * screen shows the numbers that will be saved.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

import net.galrelio.manacalc.NumberPicker;

/**
 * Copies the three picker values into the list's pending days, hours and minutes before. The
 * time dialog later saves these with the notification.
 */
final class NotificationNumberConfirmListener implements DialogInterface.OnClickListener {
		final NotificationList list;
		private final NumberPicker daysPicker;
		private final NumberPicker hoursPicker;
		private final NumberPicker minutesPicker;

		NotificationNumberConfirmListener(final NotificationList notificationList, final NumberPicker days, final NumberPicker hours, final NumberPicker minutes) {
			list = notificationList;
			daysPicker = days;
			hoursPicker = hours;
			minutesPicker = minutes;
		}

		public final void onClick(final DialogInterface dialog, final int position) {
			list.daysBefore = daysPicker.getValue();
			list.hoursBefore = hoursPicker.getValue();
			list.minutesBefore = minutesPicker.getValue();

			// The texts are read from the pickers again, not from the fields, but they hold the
			// same numbers, so a days value of 2 shows as "2".
			list.daysBeforeText.setText(
				String.valueOf(daysPicker.getValue())
			);
			list.hoursBeforeText.setText(
				String.valueOf(hoursPicker.getValue())
			);
			list.minutesBeforeText.setText(
				String.valueOf(minutesPicker.getValue())
			);
			dialog.dismiss();
		}
	}
