package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens dialog 70, the same one the due date and LMP listeners open.
 */
final class PregnancyPeriodConceptionDateListener implements View.OnClickListener {

	private final PregnancyPeriod pregnancyPeriod;
	
	PregnancyPeriodConceptionDateListener(PregnancyPeriod pregnancyPeriod) {
		this.pregnancyPeriod = pregnancyPeriod;
	}
	
	@Override
	public final void onClick(View v) {
		
		pregnancyPeriod.showDialog(70);
	}

}
