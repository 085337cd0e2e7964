package com.prisalor.womanlogpregnancy.library;

import android.view.View;

/**
 * Opens managed dialog 62 through showDialog, so onCreateDialog must know this id.
 */
final class ShowDialog62Listener implements View.OnClickListener {

	final BabyBirth activity;

	ShowDialog62Listener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		activity.showDialog(62);
	}
}
