package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Click handler that shows managed dialog 62 through Activity.showDialog, which builds the dialog
 * in onCreateDialog on first use.
 */
final class ShowBirthWeightDialogListener implements View.OnClickListener {

	final BabyBirth activity;

	ShowBirthWeightDialogListener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(62);
	}
}
