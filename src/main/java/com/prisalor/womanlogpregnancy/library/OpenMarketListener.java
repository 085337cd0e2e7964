package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store listing of the package named in the market: URI through an ACTION_VIEW intent.
 */
final class OpenMarketListener implements View.OnClickListener {

	final BabyBirth activity;

	OpenMarketListener(final BabyBirth a) {
		activity = a;
	}

	@SuppressWarnings("synthetic-access")
	@Override
	public final void onClick(View v) {
		final Uri marketUri = Uri
				.parse("market://details?id=com.prisalor.womanlogbaby.free");
		final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		activity.startActivity(marketIntent);
	}
}
