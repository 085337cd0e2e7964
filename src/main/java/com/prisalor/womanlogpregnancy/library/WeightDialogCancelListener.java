package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

/**
 * Dialog cancel handler. cancel() dismisses the dialog and also fires its cancel listener, which
 * dismiss() would not.
 */
final class WeightDialogCancelListener implements
		DialogInterface.OnClickListener {

	final BabyBirth activity;

	WeightDialogCancelListener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface d, int whichButton) {
		d.cancel();
	}
}
