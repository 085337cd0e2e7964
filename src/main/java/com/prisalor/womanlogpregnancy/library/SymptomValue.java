/*
 * Custom view that draws a level as a row of circles and lets the user pick the level by touch. A
 * touch sets value, notifies the registered ValueSelectListener and triggers a redraw. In the
 * default mode, the redraw fills the first value circles and outlines the rest. In compact mode it
 * draws only filled circles. slotWidth is computed in onDraw and reused by onTouchEvent, so touch
 * hit-testing follows the width of the last draw.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class SymptomValue extends View {

	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Number of circles to draw. It stays -1 until a caller assigns it, and onDraw divides the
	 * width by it.
	 */
	int circleCount = -1;
	private float slotWidth;
	/**
	 * The selected level. Touch input keeps it between 0 and 3.
	 */
	int value = 0;
	private ValueSelectListener listener = null;
	/**
	 * 0 draws circleCount circles. 1, set by setCompactMode, draws up to three filled circles.
	 */
	int displayMode = 0;
	boolean readOnly = false;
	private String colorName;

	public SymptomValue(Context context) {
		super(context);
	}

	public SymptomValue(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public final void setCompactMode() {
		displayMode = 1;
	}

	public final void setOnValueChangedListener(ValueSelectListener listener) {
		this.listener = listener;
	}

	public final void setColor(String colorName) {
		this.colorName = colorName;
		this.paint.setColor(Color.parseColor(colorName));
	}

	public final void setReadOnly() {
		this.readOnly = true;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		DisplayMetrics metrics;
		float scale;

		metrics = getResources().getDisplayMetrics();
		scale = metrics.density;

		// Integer division: the slot width is a whole number of pixels
		slotWidth = getWidth() / circleCount;
		// A 1dp stroke, converted to pixels with the screen density.
		paint.setStrokeWidth(1 * scale);

		paint.setStyle(Style.FILL);

		// Circular mode
		if (displayMode == 0) {
			for (int i = 0; i < circleCount; i++) {
				if (i < value) {
					paint.setStyle(Style.FILL);
				} else {
					paint.setStyle(Style.STROKE);
				}

				// Centers are spaced at 72% of a slot and shifted right by 10dp, and the radius is
				// 29% of a slot. Example: width 300, circleCount 3 and density 1 give a slot of
				// 100, centers at 46, 118 and 190, and a radius of 29.
				canvas.drawCircle(
						slotWidth * 0.72f * (i + 0.5f) + 10 * scale,
						getHeight() / 2, slotWidth * 0.29f, paint);
			}
		}

		// Compact mode
		if (displayMode == 1) {
			paint.setStyle(Style.FILL);
			// Compact mode uses the slot centers 0.5, 1.5 and 2.5. A value of 1 draws only the
			// middle circle, 2 draws the two outer circles, and 3 draws all three. Any other value
			// draws nothing.
			switch (value) {
			case 1:
				canvas.drawCircle(slotWidth * 1.5f, getHeight() / 2,
						slotWidth * 0.4f, paint);
				break;
			case 2:
				canvas.drawCircle(slotWidth * 0.5f, getHeight() / 2,
						slotWidth * 0.4f, paint);
				canvas.drawCircle(slotWidth * 2.5f, getHeight() / 2,
						slotWidth * 0.4f, paint);
				break;
			case 3:
				canvas.drawCircle(slotWidth * 0.5f, getHeight() / 2,
						slotWidth * 0.4f, paint);
				canvas.drawCircle(slotWidth * 1.5f, getHeight() / 2,
						slotWidth * 0.4f, paint);
				canvas.drawCircle(slotWidth * 2.5f, getHeight() / 2,
						slotWidth * 0.4f, paint);
				break;
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (!readOnly) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				int selectedValue;

				// The slot under the touch x, made 1-based and capped at 3. Example: with a slot
				// of 100, x = 150 gives 2. If value is already 2, the decrement below makes it 1.
				selectedValue = (int) (event.getX() / slotWidth) + 1;

				if (selectedValue >= 4) {
					selectedValue = 3;
				}

				// Touching an already selected circle clears it
				if (selectedValue <= this.value) {
					selectedValue--;
				}

				Log.d("SetValue", String.valueOf(selectedValue));
				this.value = selectedValue;
				this.invalidate();

				if (this.listener != null) {
					this.listener.onValueSelected(selectedValue);
				}

				this.invalidate();
				break;
			}
		}

		// Returns true for every event, even when the view is read-only, so the view always
		// consumes touches.
		return true;
	}

}
