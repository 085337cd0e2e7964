/*
 * Close button handler that finishes the PregPeriodOverview activity without sending anything.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PregPeriodCloseListener implements View.OnClickListener {

	private final PregPeriodOverview pregPeriodOverview;
	
	PregPeriodCloseListener(PregPeriodOverview pregPeriodOverview) {
		this.pregPeriodOverview = pregPeriodOverview;
	}
	
	@Override
	public final void onClick(View v) {
	
		pregPeriodOverview.finish();
	}
}
