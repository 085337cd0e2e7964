package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

/**
 * Negative button. cancel() also fires the dialog's cancel listener, which dismiss() would not.
 */
final class NotificationPickerCancelListener implements DialogInterface.OnClickListener {
		final NotificationList list;

		NotificationPickerCancelListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final DialogInterface dialog, final int which) {
			dialog.cancel();
		}
	}
