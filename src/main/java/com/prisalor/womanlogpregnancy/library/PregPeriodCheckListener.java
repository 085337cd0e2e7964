/*
 * Keeps the shared selectedItems list in step with one checkbox, adding this listener's check
 * string when the box is ticked and removing it when unticked.
 */
package com.prisalor.womanlogpregnancy.library;

import android.widget.CompoundButton;

import java.util.List;

final class PregPeriodCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final PregPeriodOverview pregPeriodOverview;
	private final List selectedItems;
	private final String check;
	
	PregPeriodCheckListener(PregPeriodOverview pregPeriodOverview, List selectedItems, String check) {
		this.pregPeriodOverview = pregPeriodOverview;
		this.selectedItems = selectedItems;
		this.check = check;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	
		if (isChecked) {
			selectedItems.add(check);
		} else {
			// List.remove drops only the first equal entry, so one untick undoes exactly one tick.
			selectedItems.remove(check);
		}
	}
}
