/*
 * On any click, shows NotificationList's managed dialog 61, the shared days, hours and minutes
 * offset picker.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationDaysBeforeClickListener implements View.OnClickListener {
		final NotificationList list;

		NotificationDaysBeforeClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final View view) {
			list.showDialog(61);
		}
	}
