package com.prisalor.widget;

import a.a.a.ah;
import a.a.a.l;
import a.a.a.r;
import a.a.a.t;
import a.a.a.w;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A view that draws series grid and values.
 */
final class ChartGridView extends View {
	final Chart chart;
	Paint gridPaint;
	Paint curvePaint;
	Paint dotPaint;
	
	/**
	 * The step size between each marked date.
	 */
	float stepSize;
	
	/**
	 * The date step size between each marked date.
	 */
	w step;
	
	public ChartGridView(Chart chart, Context context) {
  	super(context);
		this.chart = chart;
		
		// Grid paint
    this.gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.gridPaint.setStrokeWidth(this.chart.density * 1.0f);
    this.gridPaint.setTextSize(15.0f);
		this.gridPaint.setFakeBoldText(true);
    this.gridPaint.setTextAlign(Paint.Align.CENTER);
		
		// Curve paint
		this.curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.curvePaint.setStrokeWidth(this.chart.density * 3.0f);
		this.curvePaint.setShadowLayer(3.0f, 4.0f, 4.0f, Color.BLACK);
		
		// Dot paint
		this.dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.dotPaint.setStrokeWidth(this.chart.density * 1.0f);
		this.dotPaint.setStyle(Paint.Style.FILL);
	}
		
	@Override
	public final void onDraw(Canvas canvas) {
  	super.onDraw(canvas);
  	// Redrawing the axis with every grid redraw keeps it in step after setData and scrolling.
  	this.chart.axisView.invalidate();
  	
		if (this.chart.hasData) {
	  	// Vertical Grid
	  	r endDate = this.chart.start.a(this.chart.period);
	  	
	  	// Calculate dates
	  	int totalYears = t.a(this.chart.start, endDate).c();
	  	int totalMonths = ah.a(this.chart.start, endDate).c();
	  	int totalDays = l.a(this.chart.start, endDate).c();
	  	
	    // Decide which size of grid to apply first (year, month or day)
	  	if (totalYears > 3) {
	  		this.stepSize = (float)this.chart.width / (float)totalYears;
	  		this.step = new w(1, 0, 0);
	  	} else if (totalMonths > 3) {
	  		this.stepSize = (float)this.chart.width / (float)totalMonths;
	  		this.step = new w(0, 1, 0);
	  	} else {
	  		this.stepSize = (float)this.chart.width / (float)totalDays;
	  		this.step = new w(0, 0, 1);
	  	}
	  	
	  	// Jump to first step data visible
	  	r startDate = this.chart.start;
	  	// Counts whole steps scrolled. An offset of -250 with stepSize 100 loops twice.
	  	for (int i = 0; i < Math.abs((int)(this.chart.scrollOffset / this.stepSize)); i++) {
	  		if (this.chart.scrollOffset < 0.0) {
	  			startDate = startDate.a(this.step);
	  		} else if (this.chart.scrollOffset > 0.0) {
	  			startDate = startDate.b(this.step);
	  		}
	  	}
	  	
	  	// Data is drawn from two steps before the first visible date
	  	r dataDate = startDate.b(this.step);
	  	dataDate = dataDate.b(this.step);
	  	float calcScrollOffset = this.chart.scrollOffset;
	  	r currentDate = startDate;
	  	// Java's % keeps the sign of the dividend. So -250 % 100 is -50, and the first line starts
	  	// just off the left edge.
	  	float left = calcScrollOffset % this.stepSize;
	  	// Interpolate the grid of dates on screen w/ lines and labels
	  	while (left <= this.chart.width) {
	  		canvas.drawLine(left,
	  										this.chart.height,
	  										left,
	  										(22.0f * this.chart.density),
	  										gridPaint);
	  		// The date label is drawn in the 15 dp strip above the grid lines.
	  		canvas.drawText(currentDate.j() + "." + currentDate.a("MMM"), left, (15.0f * this.chart.density), gridPaint);
	  		currentDate = currentDate.a(this.step);
	  		left += this.stepSize;
	  	}
	  	
	  	// ... up to two steps after the last labelled date
	  	r lastDate = currentDate.a(this.step);
	  	lastDate = lastDate.a(this.step);
	  	if (this.chart.values != null) {
	  		// Draw data line on graphic
	  		float previousX = 0;
	  		float previousY = 0;
	  		boolean first = true;
	  		// Only keys present in values are drawn. Absent keys are skipped, and the line joins
	  		// the neighbouring points that are present.
	  		while (dataDate.c(lastDate)) {
	        if (this.chart.values.containsKey(dataDate)) {
	          // X uses a per-day spacing of width / totalDays, whichever grid step was chosen.
	          float X = (this.chart.width / totalDays * l.a(startDate, dataDate).c()) + (calcScrollOffset % this.stepSize);
	          // minValue maps to plotHeight and minValue + valueRange maps to 0. For example,
	          // plotHeight 400, min 50, range 20 and value 60 give 200 before topPadding is added.
	          float Y = this.chart.plotHeight - ((this.chart.values.get(dataDate) - this.chart.minValue) / this.chart.valueRange) * this.chart.plotHeight;
	          Y += this.chart.topPadding;
	          if (!first) {
	            canvas.drawLine(previousX, previousY, X, Y, this.curvePaint);
	          }
	          canvas.drawCircle(X, Y, 4.0f * this.chart.density, this.dotPaint);
	          previousX = X;
	          previousY = Y;
	          first = false;
	        }
	        dataDate = dataDate.c(1);
	      }
	  	}
	  }
	}
}
