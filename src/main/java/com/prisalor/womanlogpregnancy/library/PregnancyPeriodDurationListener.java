package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens dialog 70, the same one the date and length listeners open.
 */
final class PregnancyPeriodDurationListener implements View.OnClickListener {

	private final PregnancyPeriod pregnancyPeriod;
	
	PregnancyPeriodDurationListener(PregnancyPeriod pregnancyPeriod) {
		this.pregnancyPeriod = pregnancyPeriod;
	}
	
	@Override
	public final void onClick(View v) {
		
		pregnancyPeriod.showDialog(70);
	}

}
