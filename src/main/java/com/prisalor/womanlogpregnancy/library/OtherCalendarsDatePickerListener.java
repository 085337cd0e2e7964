/*
 * Confirm handler for the date dialog that copies the picker's year, month and day into edit.date
 * and then refreshes the date display.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.widget.DatePicker;

final class OtherCalendarsDatePickerListener implements DialogInterface.OnClickListener {
		final OtherCalendarsEdit edit;
		private final DatePicker datePicker;

		OtherCalendarsDatePickerListener(final OtherCalendarsEdit calendarsEdit, final DatePicker picker) {
			edit = calendarsEdit;
			datePicker = picker;
		}

		public final void onClick(final DialogInterface dialog, final int position) {
			// Clearing the focus commits a value still being typed before the picker is read.
			datePicker.clearFocus();
			// The three calls run in turn, and each result replaces edit.date.
			edit.date = edit.date.f(
				datePicker.getYear()
			);
			// DatePicker months are zero-based, so one is added: March arrives as 2 and is passed
			// on as 3.
			edit.date = edit.date.g(
				datePicker.getMonth() + 1
			);
			edit.date = edit.date.h(
				datePicker.getDayOfMonth()
			);
			edit.updateDateDisplay();

			dialog.dismiss();
		}
	}
