/*
 * OK handler of the weight dialog. It adds the whole and decimal pickers into one number and
 * stores it on the activity in kilograms. It shows the number in the weight field with a unit
 * label. It also switches the saved weight-unit setting to match the checked radio button,
 * broadcasting "weight_unit.updated" only when that setting changes.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioGroup;

import java.text.DecimalFormat;

import net.galrelio.manacalc.NumberPicker;

final class WeightDialogOkListener implements
		DialogInterface.OnClickListener {

	final BabyBirth activity;

	private final RadioGroup weightUnitSelect;

	private final NumberPicker weightValuePicker;

	private final NumberPicker weightDecimalPicker;

	WeightDialogOkListener(final BabyBirth a, final RadioGroup radioGroup,
			final NumberPicker wholePicker, final NumberPicker fractionPicker) {
		activity = a;
		weightUnitSelect = radioGroup;
		weightValuePicker = wholePicker;
		weightDecimalPicker = fractionPicker;
	}

	@Override
	public final void onClick(DialogInterface d, int whichButton) {
		if (weightUnitSelect.getCheckedRadioButtonId() == R.id.unit_kg_radio) {
			// The whole picker plus the decimal part give the entered number; for example, 3 and
			// 0.25 give 3.25.
			final float result = weightValuePicker.getValue()
					+ weightDecimalPicker.getDecimalPart();
			activity.weight = result;
			activity.weightText
					.setText(new DecimalFormat("#.###")
							.format(result)
							+ " "
							+ activity.getResources().getString(R.string.unitKg));
			// Confirming the unit that is already saved sends no broadcast.
			if (!activity.settings
					.isWeightUnitKg()) {
				activity.settings.setWeightUnitKg();
				final Intent i = new Intent(
						"weight_unit.updated");
				activity.sendBroadcast(i);
			}
		} else if (weightUnitSelect.getCheckedRadioButtonId() == R.id.unit_pounds_radio) {
			final float result = weightValuePicker.getValue()
					+ weightDecimalPicker.getDecimalPart();
			// Pounds become kilograms by dividing by 2.2046225; 7.5 lb gives about 3.402 kg. The
			// field keeps showing the entered pound value.
			activity.weight = result / 2.2046225f;
			activity.weightText
					.setText(new DecimalFormat("#.###")
							.format(result)
							+ " "
							+ activity.getResources().getString(R.string.unitLb));
			if (!activity.settings
					.isWeightUnitPounds()) {
				activity.settings.setWeightUnitPounds();
				final Intent i = new Intent(
						"weight_unit.updated");
				activity.sendBroadcast(i);
			}
		} else if (weightUnitSelect.getCheckedRadioButtonId() == R.id.unit_stone_radio) {
			final float result = weightValuePicker.getValue()
					+ weightDecimalPicker.getDecimalPart();
			// Same conversion and pound label as the pounds branch; only the saved unit setting
			// differs.
			activity.weight = result / 2.2046225f;

			activity.weightText
					.setText(new DecimalFormat("#.###")
							.format(result)
							+ " "
							+ activity.getResources().getString(R.string.unitLb));
			if (!activity.settings
					.isWeightUnitStone()) {
				activity.settings.setWeightUnitStone();
				final Intent i = new Intent(
						"weight_unit.updated");
				activity.sendBroadcast(i);
			}
		}
		// With no radio button checked, nothing is stored and the dialog just closes.
		d.dismiss();
	}
}
