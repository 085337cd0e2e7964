/*
 * Confirm handler for the number picker dialog: it stores the picked value as pregnancyLength,
 * shows it in periodCountText, then calls updateDate with pregnancyDate's h(), i() minus one and
 * j(), so the screen is rebuilt with the new length.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

import net.galrelio.manacalc.NumberPicker;

final class PregnancyPeriodNumberListener implements DialogInterface.OnClickListener {

	private final PregnancyPeriod pregnancyPeriod;
	private final NumberPicker numberPicker;
	
	PregnancyPeriodNumberListener(PregnancyPeriod pregnancyPeriod, NumberPicker numberPicker) {
		this.pregnancyPeriod = pregnancyPeriod;
		this.numberPicker = numberPicker;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		pregnancyPeriod.pregnancyLength = numberPicker.getValue();
		pregnancyPeriod.periodCountText.setText(String.valueOf(pregnancyPeriod.pregnancyLength));

		// Refresh
		pregnancyPeriod.updateDate(pregnancyPeriod.pregnancyDate.h(), pregnancyPeriod.pregnancyDate.i() - 1, pregnancyPeriod.pregnancyDate.j());
		
		dialog.dismiss();
	}

}
