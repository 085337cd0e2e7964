/*
 * Cancel button handler for a PregnancyPeriod dialog; it dismisses the dialog and changes nothing
 * on screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class PregnancyPeriodCancelListener implements DialogInterface.OnClickListener {

	private final PregnancyPeriod pregnancyPeriod;
	
	PregnancyPeriodCancelListener(PregnancyPeriod pregnancyPeriod) {
		this.pregnancyPeriod = pregnancyPeriod;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
