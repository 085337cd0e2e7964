package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens managed dialog 63. The id must match a case in onCreateDialog.
 */
final class ShowDialog63Listener implements View.OnClickListener {

	final BabyBirth activity;

	ShowDialog63Listener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(63);
	}
}
