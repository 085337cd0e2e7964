package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationReminderClickListener implements View.OnClickListener {
		final NotificationList list;

		NotificationReminderClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final View view) {
			list.showDialog(61);
		}
	}
