/*
 * Dialog button handler that closes its dialog without changing any value on the birth screen.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;

final class HeightDialogDismissListener implements
		DialogInterface.OnClickListener {

	final BabyBirth activity;

	HeightDialogDismissListener(final BabyBirth a) {
		activity = a;
	}

	@Override
	public final void onClick(DialogInterface d, int whichButton) {
		d.dismiss();
	}
}
