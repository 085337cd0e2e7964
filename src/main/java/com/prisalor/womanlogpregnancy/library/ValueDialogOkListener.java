package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

import java.text.DecimalFormat;

/**
 * On OK, shows the picked length in the saved unit and stores it on the activity.
 */
final class ValueDialogOkListener implements
		DialogInterface.OnClickListener {

	final BabyBirth activity;

	ValueDialogOkListener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface d, int whichButton) {
		if (activity.dbAdapter
				.isLengthUnitInches()) {
			activity.lengthText.setText(new DecimalFormat("#.#").format(activity.lengthPicker
					.b())
					+ " "
					+ activity.getResources().getString(R.string.unitInch));

		} else if (activity.dbAdapter.isLengthUnitCm()) {
			activity.lengthText.setText(new DecimalFormat("#.#").format(activity.lengthPicker
					.a())
					+ " "
					+ activity.getResources().getString(R.string.unitCm));
		}
		// Stored even when neither unit setting matches and the text is left unchanged.
		activity.length = activity.lengthPicker.a();
		d.dismiss();
	}
}
