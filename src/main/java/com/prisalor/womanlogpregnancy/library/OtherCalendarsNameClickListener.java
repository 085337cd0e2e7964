package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class OtherCalendarsNameClickListener implements View.OnClickListener {
		final OtherCalendarsEdit edit;

		OtherCalendarsNameClickListener(final OtherCalendarsEdit calendarsEdit) {
			edit = calendarsEdit;
		}

		public final void onClick(final View view) {
			// Opens dialog 70, the same one the dialog and color taps open.
			edit.showDialog(70);
		}
	}
