/*
 * SimpleAdapter for the calendar list that, after the standard binding, shows a marker image on
 * rows whose is_active entry is true. It also hides the text view ah when its bound text is empty.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class OtherCalendarsAdapter extends SimpleAdapter {
		final OtherCalendars calendars;

		public OtherCalendarsAdapter(final OtherCalendars otherCalendars, final Context context, final ArrayList data, final int resource, final String[] from, final int[] to) {
			super(context, data, resource, from, to);
			calendars = otherCalendars;
		}

		public final View getView(final int position, View convertView, final ViewGroup parent) {
			final View view = super.getView(position, convertView, parent);

			final LinearLayout layout = (LinearLayout)view;

			// Each row map in calendarList must hold a Boolean under is_active, because the cast
			// and unboxing need it.
			if ((Boolean) calendars.calendarList.get(position).get("is_active")) {
				final ImageView iv = (ImageView)layout.findViewById(
					R.id.ao
				);
				iv.setImageResource(
					R.drawable.bJ
				);
				iv.setVisibility(View.VISIBLE);
			} else {
				final ImageView iv = (ImageView)layout.findViewById(
					R.id.ao
				);
				// The image is reset and hidden because a recycled view may still carry the marker
				// from an active row.
				iv.setImageResource(
					android.R.color.transparent
				);
				iv.setVisibility(View.GONE);
			}

			final TextView tv1 = (TextView)layout.findViewById(
				R.id.ah
			);
			// GONE removes the empty text's space from the layout instead of leaving a blank line.
			if (tv1.getText().equals("")) {
				tv1.setVisibility(View.GONE);
			} else {
				tv1.setVisibility(View.VISIBLE);
			}

			return view;
		}
	}
