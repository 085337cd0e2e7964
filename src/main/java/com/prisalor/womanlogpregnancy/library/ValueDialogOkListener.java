package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

import java.text.DecimalFormat;

/**
 * OK handler of the length dialog. It shows the ruler reading in the length unit the settings
 * choose and stores it on the activity in centimetres.
 */
final class ValueDialogOkListener implements
		DialogInterface.OnClickListener {

	final BabyBirth activity;

	ValueDialogOkListener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface d, int whichButton) {
		if (activity.settings
				.isLengthUnitInches()) {
			// "#.#" keeps at most one decimal and drops a trailing zero, so 20.0 shows as "20" and
			// 19.64 as "19.6".
			activity.heightText.setText(new DecimalFormat("#.#").format(activity.rulerView
					.getInches())
					+ " "
					+ activity.getResources().getString(R.string.unitInch));

		} else if (activity.settings.isLengthUnitCm()) {
			activity.heightText.setText(new DecimalFormat("#.#").format(activity.rulerView
					.getCentimeters())
					+ " "
					+ activity.getResources().getString(R.string.unitCm));
		}
		// Stored in centimetres whatever unit is shown. If neither unit is set, the text keeps its
		// old value while height still updates.
		activity.height = activity.rulerView.getCentimeters();
		d.dismiss();
	}
}
