package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens dialog 70, the same one the LMP and conception date listeners open.
 */
final class PregnancyPeriodDueDateListener implements View.OnClickListener {

	private final PregnancyPeriod pregnancyPeriod;
	
	PregnancyPeriodDueDateListener(PregnancyPeriod pregnancyPeriod) {
		this.pregnancyPeriod = pregnancyPeriod;
	}
	
	@Override
	public final void onClick(View v) {
		
		pregnancyPeriod.showDialog(70);
	}

}
