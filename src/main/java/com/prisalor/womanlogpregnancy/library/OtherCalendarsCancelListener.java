/*
 * Dialog button handler that only cancels its dialog; the held OtherCalendarsEdit is stored but
 * never read.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class OtherCalendarsCancelListener implements DialogInterface.OnClickListener {
		final OtherCalendarsEdit edit;

		OtherCalendarsCancelListener(final OtherCalendarsEdit calendarsEdit) {
			edit = calendarsEdit;
		}

		public final void onClick(final DialogInterface dialog, final int position) {
			dialog.cancel();
		}
	}
