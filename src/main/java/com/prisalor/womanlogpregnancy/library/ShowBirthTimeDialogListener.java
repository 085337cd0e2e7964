package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Click handler that shows managed dialog 61 through Activity.showDialog, which builds the dialog
 * in onCreateDialog on first use.
 */
final class ShowBirthTimeDialogListener implements View.OnClickListener {

	final BabyBirth activity;

	ShowBirthTimeDialogListener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(61);
	}
}
