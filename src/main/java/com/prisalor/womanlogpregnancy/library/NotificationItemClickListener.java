/*
 * Tap handler that toggles selection of a row and keeps NotificationList.selectedPosition in step
 * with the checked state.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.AdapterView;

final class NotificationItemClickListener implements AdapterView.OnItemClickListener {
		final NotificationList list;

		NotificationItemClickListener(final NotificationList notificationList) {
			list = notificationList;
		}

		public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			// Tapping the selected row again unchecks it and resets selectedPosition to -1, so
			// taps on row 2 and then row 2 leave nothing selected.
			if (list.selectedPosition == position) {
				list.listView.setItemChecked(position, false);
				list.selectedPosition = -1;
			} else {
				list.selectedPosition = position;
			}

			// Redraws the rows so their backgrounds follow the new checked state.
			list.adapter.notifyDataSetChanged();
		}
	}
