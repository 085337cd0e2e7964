/*
 * On any click, shows the same dialog 61 as the days text; hours are edited alongside days and
 * minutes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationHoursBeforeClickListener implements View.OnClickListener {
		final NotificationList list;

		NotificationHoursBeforeClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final View view) {
			list.showDialog(61);
		}
	}
