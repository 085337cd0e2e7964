/*
 * Close button handler that finishes the PregnancyInfo activity.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class PregnancyInfoCloseListener implements View.OnClickListener {

	private final PregnancyInfo pregnancyInfo;
	
	PregnancyInfoCloseListener(PregnancyInfo pregnancyInfo) {
		this.pregnancyInfo = pregnancyInfo;
	}
	
	@Override
	public final void onClick(View v) {
		pregnancyInfo.finish();
	}

}
