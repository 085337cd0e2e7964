/*
 * Long-press handler that checks and selects the pressed row, redraws the list and opens dialog
 * 63.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;

final class NotificationItemLongClickListener implements AdapterView.OnItemLongClickListener {
		final NotificationList list;

		NotificationItemLongClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final boolean onItemLongClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			list.listView.setItemChecked(position, true);
			list.selectedPosition = position;
			list.adapter.notifyDataSetChanged();

			list.showDialog(63);

			// Returning true marks the long press as consumed, so no item click follows it.
			return true;
		}
	}
