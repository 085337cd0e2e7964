/*
 * Done button handler that asks the app to load an ad for placement INT_SAVE_PARAMETER and then
 * closes NotificationList.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class NotificationDoneClickListener implements View.OnClickListener {
		final NotificationList list;

		NotificationDoneClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final View view) {
			list.app.loadAdForPlacement("INT_SAVE_PARAMETER");
			list.finish();
		}
	}
