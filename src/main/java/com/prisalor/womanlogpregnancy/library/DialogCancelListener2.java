package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

/**
 * Button handler that cancels the dialog, so any cancel listener set on it runs.
 */
final class DialogCancelListener2 implements
		DialogInterface.OnClickListener {

	final BabyBirth activity;

	DialogCancelListener2(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface d, int whichButton) {
		d.cancel();
	}
}
