package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens dialog 70, the same one the due date and conception date listeners open.
 */
final class PregnancyPeriodLmpDateListener implements View.OnClickListener {
	
	private final PregnancyPeriod pregnancyPeriod;
	
	PregnancyPeriodLmpDateListener(PregnancyPeriod pregnancyPeriod) {
		this.pregnancyPeriod = pregnancyPeriod;
	}
	
	@Override
	public final void onClick(View arg0) {
			
		pregnancyPeriod.showDialog(70);
	}
}
