/*
 * Supplies a spacing in pixels of 3 density-independent units, scaled up by 1.2 on large and
 * xlarge screens.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.res.Configuration;

import com.prisalor.common.SpacingSource;

final class SmallScaleSizeProvider implements SpacingSource {
	final CalendarDay day;

	private SmallScaleSizeProvider(CalendarDay cc) {
		day = cc;
	}

	SmallScaleSizeProvider(CalendarDay cc, byte unused) {
		this(cc);
	}

	@Override
	public final int getSpacing() {
		final float scale = day.getResources().getDisplayMetrics().density;
		float size = 3.0F * scale;
		// Xlarge is tested before large, and both branches apply the same factor.
		if ((day.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			size = 3.0F * scale * 1.2F;
		} else if((day.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_LARGE) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			size = 3.0F * scale * 1.2F;
		}
		// The cast truncates: density 2.0 gives 6, and a large screen gives 7 rather than 7.2.
		return (int)size;
	}

}
