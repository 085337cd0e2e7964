/*
 * Refreshes the Calendar when a matching broadcast arrives. Each known action re-renders the
 * current month. The first-week-day change also redraws the weekday headers first, while the
 * pregnancy-period and restore actions update the header first.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CalendarUpdateReceiver extends BroadcastReceiver {
	final Calendar calendar;

	CalendarUpdateReceiver(Calendar cal) {
		calendar = cal;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("first_week_day.updated")) {
			// The first week day is reread before the headers are redrawn and the offset is
			// recomputed, since both depend on it.
			calendar.firstWeekDay = calendar.app.getFirstWeekDay();
			calendar.drawWeekdayHeaders();
			// For example, a first week day of 1 gives an offset of 6.
			calendar.firstDayOffset = 7 - calendar.firstWeekDay;
			calendar.renderMonth(calendar.currentMonth);
		}

		if (intent.getAction().equals("pregnancy_period.updated")) {
			calendar.updateHeader();
			calendar.renderMonth(calendar.currentMonth);
		}

		if (intent.getAction().equals("day_note.updated")) {
			calendar.renderMonth(calendar.currentMonth);
		}

		if (intent.getAction().equals("length_unit.updated")) {
			calendar.renderMonth(calendar.currentMonth);
		}

		if (intent.getAction().equals("weight_unit.updated")) {
			calendar.renderMonth(calendar.currentMonth);
		}

		if (intent.getAction().equals("database.restored")) {
			calendar.updateHeader();
			calendar.renderMonth(calendar.currentMonth);
		}
	}
}
