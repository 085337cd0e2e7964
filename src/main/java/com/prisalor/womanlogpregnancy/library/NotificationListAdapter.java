/*
 * Cursor adapter for the notification rows that fills each row from list.settings rather than from
 * cursor columns, and highlights the checked row. The row id that the list's adapter gives for the
 * position is the key for the type, hour and minute lookups under list.recordId.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.e.a_2;
import a.a.a.e.c;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.util.Locale;

public final class NotificationListAdapter extends SimpleCursorAdapter {
		final NotificationList list;

		public NotificationListAdapter(final NotificationList notificationList, final Context context, final int layout, final Cursor cursor, final String[] from, final int[] to) {
			super(context, layout, cursor, from, to);
			list = notificationList;
		}

		public final View getView(final int position, View convertView, final ViewGroup parent) {
			final View view = super.getView(position, convertView, parent);

			final android.widget.Adapter adapter = list.listView.getAdapter();
			final Long listId = adapter.getItemId(position);

			// The row view must be a LinearLayout whose child 0 and child 1 are TextViews, or
			// these casts throw ClassCastException.
			final LinearLayout layout = (LinearLayout)view;
			final TextView typeText = (TextView)layout.getChildAt(0);
			final TextView timeText = (TextView)layout.getChildAt(1);

			// typeIndexes maps the stored type to a one-based label position, hence the minus one:
			// an entry of 1 picks labels[0].
			typeText.setText(list.labels[
				list.typeIndexes[list.settings.getNotificationType(list.recordId, listId)] - 1
			]);

			final c df = a_2.b().a(new Locale(
				list.app.getLanguageCode()
			));

			final b_2 alarm = new b_2().j(
				list.settings.getNotificationHour(list.recordId, listId)
			);

			final b_2 time = alarm.k(
				list.settings.getNotificationMinute(list.recordId, listId)
			);

			timeText.setText(
				time.a(df)
			);

			// The background is set on every call in both branches because a recycled view keeps
			// the previous row's color.
			if (list.listView.getCheckedItemPosition() == position) {
				view.setBackgroundColor(Color.parseColor("#DBB920"));
			} else {
				view.setBackgroundColor(Color.TRANSPARENT);
			}

			return view;
		}
	}
