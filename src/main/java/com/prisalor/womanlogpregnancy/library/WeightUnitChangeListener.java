/*
 * Radio-group listener in the weight dialog that converts the pickers' value when the unit
 * switches between kilograms and pounds or stone. activity.selectedUnitId remembers which unit the
 * pickers held before the change.
 */
package com.prisalor.womanlogpregnancy.library;

import android.widget.RadioGroup;
import android.widget.TextView;

import net.galrelio.manacalc.NumberPicker;

final class WeightUnitChangeListener implements
		RadioGroup.OnCheckedChangeListener {

	final BabyBirth activity;

	private final NumberPicker weightValuePicker;

	private final NumberPicker weightDecimalPicker;

	private final TextView weightLabel;

	WeightUnitChangeListener(final BabyBirth a, final NumberPicker wholePicker,
			final NumberPicker fractionPicker, final TextView unitLabel) {
		activity = a;
		weightValuePicker = wholePicker;
		weightDecimalPicker = fractionPicker;
		weightLabel = unitLabel;
	}

	@Override
	public final void onCheckedChanged(final RadioGroup group,
			final int checkedId) {
		if (checkedId == R.id.unit_kg_radio) {
			// Converts only when the previous unit was pounds or stone. A switch between pounds
			// and stone keeps the number, since both use the pound factor.
			if ((activity.selectedUnitId == R.id.unit_stone_radio)
					|| (activity.selectedUnitId == R.id.unit_pounds_radio)) {
				final float v = weightValuePicker.getValue()
						+ weightDecimalPicker.getDecimalPart();
				final float vnew = v / 2.2046225f;
				// Math.round returns an int, so dividing by 1000 is integer division and keeps the
				// whole part after rounding to three decimals. For example, 7.5 lb gives 3.4019,
				// which rounds to 3402, giving 3.
				weightValuePicker.setValue(Math.round(vnew * 1000) / 1000);
				weightDecimalPicker.setDecimalPart(vnew);
				weightLabel.setText(activity.getResources().getString(
						R.string.unitKg));
			}
		} else if ((checkedId == R.id.unit_pounds_radio)
				|| (checkedId == R.id.unit_stone_radio)) {
			if (activity.selectedUnitId == R.id.unit_kg_radio) {
				final float v = weightValuePicker.getValue()
						+ weightDecimalPicker.getDecimalPart();
				final float vnew = v * 2.2046225f;
				weightValuePicker.setValue(Math.round(vnew * 1000) / 1000);
				weightDecimalPicker.setDecimalPart(vnew);
				weightLabel.setText(activity.getResources().getString(
						R.string.unitLb));
			}
		}
		// Updated on every change, including ones that convert nothing, so the next switch knows
		// the pickers' current unit.
		activity.selectedUnitId = checkedId;
	}
}
