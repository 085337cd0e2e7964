/*
 * Confirm handler for deleting a notification that removes the checked row's record through
 * settings, unchecks the row and reloads the list. It then broadcasts the appointment and
 * notification-list update actions and dismisses the dialog.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Adapter;

final class NotificationDeleteConfirmListener implements DialogInterface.OnClickListener {
		final NotificationList list;

		NotificationDeleteConfirmListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final DialogInterface dialog, final int position) {
			if (list.listView.getCheckedItemPosition() != -1) {
				final Adapter adapter = list.listView.getAdapter();
				final Long id = adapter.getItemId(list.listView.getCheckedItemPosition());
				// A Long.MIN_VALUE id is skipped rather than passed to deleteNotification.
				if (id != Long.MIN_VALUE) {
					list.settings.deleteNotification(list.recordId, id);
				}
			}
			// The row is unchecked and the list reloaded whether or not a record was deleted.
			list.listView.setItemChecked(list.listView.getCheckedItemPosition(), false);
			list.refreshList();

			final Intent appointmentIntent = new Intent("com.prisalor.womanlogpregnancy.appointment.next");
			list.sendBroadcast(appointmentIntent);

			final Intent listIntent = new Intent("notification_list." + "updated");
			list.sendBroadcast(listIntent);
			dialog.dismiss();
		}
	}
