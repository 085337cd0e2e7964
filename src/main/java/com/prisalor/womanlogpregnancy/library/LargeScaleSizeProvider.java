/*
 * Supplies a spacing in pixels of 5 density-independent units, scaled up by 1.2 on large and
 * xlarge screens.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.res.Configuration;

import com.prisalor.common.SpacingSource;

final class LargeScaleSizeProvider implements SpacingSource {
	final CalendarDay day;

	private LargeScaleSizeProvider(CalendarDay cc) {
		day = cc;
	}

	LargeScaleSizeProvider(CalendarDay cc, byte unused) {
		this(cc);
	}

	@Override
	public final int getSpacing() {
		final float scale = day.getResources().getDisplayMetrics().density;
		float size = 5.0F * scale;
		if ((day.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_XLARGE) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
			size = 5.0F * scale * 1.2F;
		} else if((day.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_LARGE) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
			size = 5.0F * scale * 1.2F;
		}
		// The cast truncates: density 2.0 gives 10, or 12 on a large screen, and density 1.5 gives
		// 7 instead of 7.5.
		return (int)size;
	}

}
