/*
 * Draws a long horizontal ruler, with metric ticks rising from the bottom edge and inch ticks
 * hanging from the top. Both scales start at half the scroll view's width, so at scroll position 0
 * the zero marks sit under the visible centre. Sizes come from the owning Lineal's scrollWidth and
 * scrollHeight, which its onLayout sets, so drawing relies on a prior layout pass. onMeasure fixes
 * the width so the scroll view has the full ruler to scroll.
 */
package com.prisalor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

final class RulerView extends View {
	final Lineal owner;
  int centerOffset;
  /**
   * One tick is one millimetre, matching the listeners' scrollX / tickSpacing / 1000 metre
   * conversion, so 2800 ticks span 280 cm.
   */
  int maxTicks;
  int tickSpacing;
  int inchCount;
  Paint smallPaint;
  Paint mediumPaint;
  Paint largePaint;
  float density;
	
  public RulerView(Lineal owner, Context context) {
  	super(context);
		this.owner = owner;
    this.smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.mediumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.largePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    this.density = this.getResources().getDisplayMetrics().density;
    // Truncated to whole pixels: density 1.5 gives 6 px, while 2.625 gives 10 px rather than 10.5.
    this.tickSpacing = (int)(4.0f * this.density);
    this.centerOffset = 0;
    this.maxTicks = 2800;
    this.inchCount = 110;

    this.smallPaint.setColor(Color.BLACK);
    this.smallPaint.setStrokeWidth(1.0f * this.density);
    this.smallPaint.setTextSize(14.0f * this.density);
    this.smallPaint.setFakeBoldText(true);
    this.smallPaint.setTextAlign(Paint.Align.CENTER);

    this.mediumPaint.setColor(Color.RED);
    this.mediumPaint.setStrokeWidth(1.0f * this.density);
    this.mediumPaint.setTextSize(17.0f * this.density);
    this.mediumPaint.setFakeBoldText(true);
    this.mediumPaint.setTextAlign(Paint.Align.CENTER);

    this.largePaint.setColor(Color.RED);
    this.largePaint.setStrokeWidth(1.0f * this.density);
    this.largePaint.setTextSize(20.0f * this.density);
    this.largePaint.setFakeBoldText(true);
    this.largePaint.setTextAlign(Paint.Align.CENTER);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    float scaledY;
    super.onDraw(canvas);
    // Half the viewport width shifts every mark right, so the scroll offset alone equals the
    // length under the centre.
    this.centerOffset = this.owner.scrollWidth / 2;
    for (int i = 0; i <= this.maxTicks; i++) {
      // Integer division turns the millimetre index into centimetres; labels are only drawn at
      // multiples of 10, so i = 250 shows "25".
      String line = String.valueOf(i / 10);
      int positionX = (this.tickSpacing * i) + this.centerOffset;
      // The multiple-of-100 case must be tested before the multiple-of-10 case, which it also
      // satisfies; every 10 cm gets the large red label, and other whole centimetres get the small
      // black one.
      if (i % 100 == 0) {
        // The tick runs from the bottom up to 75% of the height, and its label baseline is at 70%,
        // just above the tick's top.
        canvas.drawLine((float) positionX, (float) this.owner.scrollHeight, (float) positionX, (float) ((int) (((double) this.owner.scrollHeight)*.75)), this.largePaint);
        canvas.drawText(line, (float) positionX, (float) ((int)(((double) this.owner.scrollHeight)*.7)), this.largePaint);
      } else if (i % 10 == 0) {
        canvas.drawLine((float) positionX, (float) this.owner.scrollHeight, (float) positionX, (float) ((int) (((double) this.owner.scrollHeight)*.75)), this.smallPaint);
        canvas.drawText(line, (float) positionX, (float) ((int)(((double) this.owner.scrollHeight)*.7)), this.smallPaint);
      } else {
        // Millimetre ticks are shorter, stopping at 80% of the height.
        canvas.drawLine((float) positionX, (float) this.owner.scrollHeight, (float) positionX, (float) ((int) (((double) this.owner.scrollHeight)*.8)), this.smallPaint);
      }
    }
    // The bound is inclusive, so 110 inches give 881 eighth marks; 110 in is 279.4 cm, which lies
    // within the 280 cm metric scale.
    for (int eighth = 0; eighth <= this.inchCount*8; eighth++) {
      String inchLabel = String.valueOf(eighth / 8);
      // One eighth inch is 3.175 mm, so its pixel offset is mm times tickSpacing. For example,
      // spacing 4 and eighth = 8 give 101.6 px.
      double conversion = ((double) (this.tickSpacing * eighth)) * 10.0 * 2.54 / 8.0;
      // The fractional pixel position is truncated, so inch marks can land up to one pixel left of
      // their exact place.
      int positionX = (int) (this.centerOffset + conversion);
      // Every eighth mark is a whole inch: a red tick from the top to 25% of the height, labelled
      // at 45%.
      if (eighth % 8 == 0) {
        scaledY = 0.0f;
        canvas.drawLine((float) positionX, scaledY, (float) positionX, (float) ((int) (((double) this.owner.scrollHeight) * 0.25)), this.mediumPaint);
        canvas.drawText(inchLabel, (float) positionX, (float) ((int) (((double) this.owner.scrollHeight) * 0.45)), this.mediumPaint);
      } else {
        scaledY = 0.0f;
        // Fractional-inch ticks are shorter, ending at 20% of the height.
        canvas.drawLine((float) positionX, scaledY, (float) positionX, (float) ((int) (((double) this.owner.scrollHeight) * 0.2)), this.smallPaint);
      }
    }
  }

  @Override protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's width spec is ignored; spacing 4 gives an exact width of 11200 px.
    super.onMeasure(MeasureSpec.makeMeasureSpec(this.maxTicks * this.tickSpacing, MeasureSpec.EXACTLY), heightMeasureSpec);
  }
}
