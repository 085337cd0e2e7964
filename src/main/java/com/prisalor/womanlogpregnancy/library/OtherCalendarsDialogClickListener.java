/*
 * Click handler that opens dialog 70 of the held OtherCalendarsEdit on every click.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class OtherCalendarsDialogClickListener implements View.OnClickListener {
		final OtherCalendarsEdit edit;

		OtherCalendarsDialogClickListener(final OtherCalendarsEdit calendarsEdit) {
			edit = calendarsEdit;
		}

		public final void onClick(final View view) {
			edit.showDialog(70);
		}
	}
