package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens dialog 70, the same one the duration and length listeners open.
 */
final class PregnancyPeriodDateListener implements View.OnClickListener {
	
	private final PregnancyPeriod pregnancyPeriod;
	
	PregnancyPeriodDateListener(PregnancyPeriod pregnancyPeriod) {
		this.pregnancyPeriod = pregnancyPeriod;
	}
	
	@Override
	public final void onClick(View arg0) {
			
		pregnancyPeriod.showDialog(70);
	}
}
