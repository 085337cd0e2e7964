/*
 * When the day view is clicked, opens the note for the given day item through the owning Calendar.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.r;

import android.view.View;

final class CalendarDayClickListener implements View.OnClickListener {
	final Calendar calendar;
	private final r item;

	CalendarDayClickListener(Calendar cal, r date) {
		calendar = cal;
		item = date;
	}

	@Override
	public final void onClick(View view) {
		calendar.openNote(item);
	}
}
