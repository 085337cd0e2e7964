/*
 * Dialog button handler with an empty body, so a press has no effect beyond the dialog's own
 * button handling.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class OtherCalendarsEmptyClickListener implements DialogInterface.OnClickListener {
		final OtherCalendarsEdit edit;

		OtherCalendarsEmptyClickListener(final OtherCalendarsEdit calendarsEdit) {
			edit = calendarsEdit;
		}

		public final void onClick(final DialogInterface dialog, final int position) {
		}
	}
