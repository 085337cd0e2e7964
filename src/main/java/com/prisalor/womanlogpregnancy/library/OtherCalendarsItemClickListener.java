/*
 * Row tap handler that opens OtherCalendarsEdit for the tapped calendar, passing its id entry as
 * the int extra pk and starting it for a result with request code 1.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class OtherCalendarsItemClickListener implements AdapterView.OnItemClickListener {
		final OtherCalendars calendars;

		OtherCalendarsItemClickListener(final OtherCalendars otherCalendars) {
			calendars = otherCalendars;
		}

		public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
			// The row id is used as an index into calendarList, and that map's id entry must be an
			// Integer.
			final Integer pk = (Integer) calendars.calendarList.get((int)id).get("id");

			final Intent intent = new Intent(calendars.getApplication(), OtherCalendarsEdit.class);
			intent.putExtra("pk", pk.intValue());
			calendars.startActivityForResult(intent, 1);
		}
	}
