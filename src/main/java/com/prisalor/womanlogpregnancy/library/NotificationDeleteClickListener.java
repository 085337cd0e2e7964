/*
 * Delete button handler for NotificationList that either warns that no row is chosen or opens
 * dialog 63.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.Toast;

final class NotificationDeleteClickListener implements View.OnClickListener {
		final NotificationList list;

		NotificationDeleteClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final android.view.View view) {
			// getCheckedItemPosition returns -1 when no row is checked, which leads to a short
			// toast from R.string.am instead of the dialog.
			if (list.listView.getCheckedItemPosition() == -1) {
				int gravity = 16;
				CharSequence text = list.getResources().getString(
					R.string.am
				);
				int duration = Toast.LENGTH_SHORT;

				final Toast t = Toast.makeText(list.getApplicationContext(), text, duration);
				t.setGravity(gravity, 0, 0);
				t.show();
			} else {
				list.showDialog(63);
			}
		}
	}
