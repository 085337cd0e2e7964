/*
 * Opens NotificationList dialog 60 for adding a new notification.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationAddClickListener implements View.OnClickListener {
		final NotificationList list;

		NotificationAddClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final View view) {
			// Cleared first so the time dialog's confirm adds a record instead of updating the
			// checked row.
			list.editing = false;
			list.showDialog(60);
		}
	}
