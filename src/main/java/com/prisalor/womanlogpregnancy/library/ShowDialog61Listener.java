package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens managed dialog 61. onCreateDialog in the activity must handle this id.
 */
final class ShowDialog61Listener implements View.OnClickListener {

	final BabyBirth activity;

	ShowDialog61Listener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(61);
	}
}
