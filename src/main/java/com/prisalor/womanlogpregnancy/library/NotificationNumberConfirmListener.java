package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

import net.galrelio.manacalc.NumberPicker;

/**
 * Copies the three picker values into the list's pending hour, minute and second. The time dialog
 * later saves these with the notification.
 */
final class NotificationNumberConfirmListener implements DialogInterface.OnClickListener {
		final NotificationList list;
		private final NumberPicker hourPicker;
		private final NumberPicker minutePicker;
		private final NumberPicker secondPicker;

		NotificationNumberConfirmListener(final NotificationList notificationList, final NumberPicker hours, final NumberPicker minutes, final NumberPicker seconds) {
			list = notificationList;
			hourPicker = hours;
			minutePicker = minutes;
			secondPicker = seconds;
		}

		public final void onClick(final DialogInterface dialog, final int position) {
			list.hour = hourPicker.getValue();
			list.minute = minutePicker.getValue();
			list.second = secondPicker.getValue();

			// The labels are refreshed from the same pickers, so the screen shows what was stored.
			list.hourText.setText(
				String.valueOf(hourPicker.getValue())
			);
			list.minuteText.setText(
				String.valueOf(minutePicker.getValue())
			);
			list.secondText.setText(
				String.valueOf(secondPicker.getValue())
			);
			dialog.dismiss();
		}
	}
