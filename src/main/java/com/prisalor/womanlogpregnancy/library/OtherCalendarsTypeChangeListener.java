package com.prisalor.womanlogpregnancy.library;

import android.widget.RadioGroup;

final class OtherCalendarsTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
		final OtherCalendarsEdit edit;

		OtherCalendarsTypeChangeListener(final OtherCalendarsEdit calendarsEdit) {
			edit = calendarsEdit;
		}

		/**
		 * Changing the date type converts edit.date by periodLength. Leaving type 2 applies e, and
		 * entering type 2 from 1 or 3 applies c. Switching between 1 and 3 keeps the date as is.
		 */
		public final void onCheckedChanged(final RadioGroup group, final int checkedId) {
			if (edit.dateTypeGroup.getCheckedRadioButtonId() == R.id.lmpRadio) {
				if (edit.dateType == 2) {
					edit.date = edit.date.e(edit.periodLength);
				}
				edit.dateType = 1;
				edit.updateDateDisplay();
			}

			if (edit.dateTypeGroup.getCheckedRadioButtonId() == R.id.dz) {
				if (edit.dateType == 1 || edit.dateType == 3) {
					edit.date = edit.date.c(edit.periodLength);
				}

				edit.dateType = 2;
				edit.updateDateDisplay();
			}

			if (edit.dateTypeGroup.getCheckedRadioButtonId() == R.id.dy) {
				if (edit.dateType == 2) {
					edit.date = edit.date.e(edit.periodLength);
				}

				edit.dateType = 3;
				edit.updateDateDisplay();
			}
		}
	}
