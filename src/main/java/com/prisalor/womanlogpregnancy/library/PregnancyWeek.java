package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gauge of the pregnancy week: a bar filled in the share currentWeek of maxWeek over a faint
 * track. A maxWeek below 1 (the calendar passes -1) leaves the bar empty.
 */
public class PregnancyWeek extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int maxWeek = -1;
	private int currentWeek = -1;

	public PregnancyWeek(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.GRAY);
	}

	public final void setMaxWeek(int maxWeek) {
		this.maxWeek = maxWeek;
		invalidate();
	}

	public final void setCurrentWeek(int currentWeek) {
		this.currentWeek = currentWeek;
		invalidate();
	}

	public final void setGaugeColor(String colorName) {
		paint.setColor(Color.parseColor(colorName));
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (maxWeek < 1) {
			return;
		}
		// Weeks past maxWeek (up to 42) fill the whole bar.
		paint.setAlpha(60);
		canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		paint.setAlpha(255);
		canvas.drawRect(0, 0, getWidth() * Math.min(currentWeek, maxWeek) / (float) maxWeek, getHeight(), paint);
	}
}
