package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens dialog 70, the same one the duration and date listeners open.
 */
final class PregnancyPeriodLengthListener implements View.OnClickListener {

	private final PregnancyPeriod pregnancyPeriod;
	
	PregnancyPeriodLengthListener(PregnancyPeriod pregnancyPeriod) {
		this.pregnancyPeriod = pregnancyPeriod;
	}
	
	@Override
	public final void onClick(View v) {
		
		pregnancyPeriod.showDialog(70);
	}

}
