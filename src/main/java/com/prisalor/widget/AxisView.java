package com.prisalor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A view that draws series axis.
 */
final class AxisView extends View {
  final Chart chart;
  Paint labelPaint;
  /**
   * valueStep and pixelStep are recomputed on every draw from the chart's current range and plot
   * height.
   */
  float valueStep;
  float pixelStep;

  public AxisView(Chart chart, Context context) {
  	super(context);
		this.chart = chart;
		
		// Label paint
    Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setStrokeWidth(this.chart.density * 5.0f);
    labelPaint.setTextSize(15.0f);
		labelPaint.setFakeBoldText(true);
    labelPaint.setTextAlign(Paint.Align.LEFT);
  	this.labelPaint = labelPaint;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (this.chart.hasData) {
			// The axis sits 5% of the width from the left, so a 400 px chart puts it at 20 px.
			float offset = (float) (this.chart.width * 0.05);
	  	// The range is split into ten steps: range 50 and plotHeight 300 give 5 per label and 30
	  	// px between labels.
	  	this.valueStep = this.chart.valueRange / 10.0f;
	  	this.pixelStep = this.chart.plotHeight / 10.0f;
	  	canvas.drawLine(offset,
	    								this.chart.height,
	    								offset,
	    								(22.0f * this.chart.density),
	    								labelPaint);
	  	
	  	// The first numeric label is one step below the top value, so minValue 10 with range 50
	  	// starts at 55.
	  	float value = this.chart.minValue + this.chart.valueRange - this.valueStep;
	  	
	  	// Labels at top of axis
	  	canvas.drawText(this.chart.label, offset + (5.0f * this.chart.density), this.chart.topPadding + (5.0f * this.chart.density), labelPaint);
	  	float pixelPosition = this.chart.topPadding + (5.0f * this.chart.density) + this.pixelStep;
	  	
	  	// Labels on axis
	  	while (pixelPosition < this.chart.height) {
	  		// "#.#" keeps at most one decimal, so 55.0 prints "55" and 12.34 prints "12.3".
	  		canvas.drawText((new DecimalFormat("#.#")).format(value), offset + (5.0f * this.chart.density), pixelPosition, labelPaint);
	  		value -= this.valueStep;
	  		pixelPosition += this.pixelStep;
	  	}
		}
	}
}
