/*
 * Click handler that asks the app to load the ad for the "INT_SAVE_PARAMETER" placement, then
 * closes the birth screen without saving anything.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class SaveAndExitListener implements View.OnClickListener {

	final BabyBirth activity;

	SaveAndExitListener(final BabyBirth a) {
		activity = a;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final void onClick(View v) {
		activity.app.loadAdForPlacement("INT_SAVE_PARAMETER");
		activity.finish();
	}
}
