/*
 * Edit button handler that, with no checked row, shows a short toast from R.string.al at gravity
 * 16 and otherwise opens dialog 60.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.Toast;

final class NotificationEditClickListener implements View.OnClickListener {
		final NotificationList list;

		NotificationEditClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onClick(final View view) {
			if (list.listView.getCheckedItemPosition() == -1) {
				int gravity = 16;
				CharSequence text = list.getResources().getString(
					R.string.al
				);
				int duration = Toast.LENGTH_SHORT;

				final Toast t = Toast.makeText(list.getApplicationContext(), text, duration);
				t.setGravity(gravity, 0, 0);
				t.show();
			} else {
				// Setting editing before the dialog opens makes the time confirm update the
				// checked row's record rather than add one.
				list.editing = true;
				list.showDialog(60);
			}
		}
	}
