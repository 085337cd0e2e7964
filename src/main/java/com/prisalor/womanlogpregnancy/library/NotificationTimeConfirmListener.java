/*
 * Confirm handler for the notification time dialog that reads hour and minute from the TimePicker
 * in the given layout and the type from the spinner position. It writes them through list.settings
 * and then broadcasts the appointment, notification-list and day-note update actions before
 * dismissing the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;

final class NotificationTimeConfirmListener implements DialogInterface.OnClickListener {
		final NotificationList list;
		private final LinearLayout layout;
		private final Spinner spinner;

		NotificationTimeConfirmListener(final NotificationList notificationList, final LinearLayout time, final Spinner type) {
			list = notificationList;
			layout = time;
			spinner = type;
		}

		public final void onClick(final DialogInterface dialog, final int which) {
			int selectedHour;
			int selectedMinute;
			// The picker is looked up inside the dialog's own layout passed at construction, not
			// in the activity.
			TimePicker timePicker = (TimePicker) layout.findViewById(R.id.u);
			Adapter adapter;
			Long listId;

			// In edit mode the checked row's adapter id selects the record to update. Both paths
			// also store the pending days, hours and minutes before set by the number dialog.
			if (list.editing) {
				adapter = list.listView.getAdapter();
				// This reads the checked position, so a row must be checked whenever editing is
				// true; the edit button sets editing only after making that check.
				listId = adapter.getItemId(list.listView.getCheckedItemPosition());

				// clearFocus commits a value still being typed before getCurrentHour and
				// getCurrentMinute read it.
				timePicker.clearFocus();
				selectedHour = timePicker.getCurrentHour();
				selectedMinute = timePicker.getCurrentMinute();
				// The spinner position is stored as the type, which is the value
				// NotificationListAdapter later passes through typeIndexes.
				list.settings.updateNotification(list.recordId, spinner.getSelectedItemPosition(), selectedHour, selectedMinute, list.daysBefore, list.hoursBefore, list.minutesBefore, listId);
			} else {
				timePicker.clearFocus();
				selectedHour = timePicker.getCurrentHour();
				selectedMinute = timePicker.getCurrentMinute();
				list.settings.addNotification(list.recordId, spinner.getSelectedItemPosition(), selectedHour, selectedMinute, list.daysBefore, list.hoursBefore, list.minutesBefore);
			}

			final Intent appointmentIntent = new Intent("com.prisalor.womanlogpregnancy.appointment.next");
			list.sendBroadcast(appointmentIntent);

			final Intent listIntent = new Intent("notification_list." + "updated");
			list.sendBroadcast(listIntent);

			final Intent dayNoteIntent = new Intent("day_note." + "updated");
			list.sendBroadcast(dayNoteIntent);

			dialog.dismiss();
		}
	}
