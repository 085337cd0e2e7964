package com.prisalor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A custom scrollview to scroll only vertically.
 */
public class VerticalScrollView extends ScrollView
{
  /**
   * The touched X instant.
   */
  private float lastX;
  
  /**
   * The touched Y instant.
   */
  private float lastY;
  
  /**
   * The total horizontal distance accumulated.
   */
  private float horizontalDistance;
  
  /**
   * The total vertical distance accumulated.
   */
  private float verticalDistance;

  /**
   * @see android.view.View#View(Context, AttributeSet)
   */
  public VerticalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  /**
   * @see android.view.ViewGroup#onInterceptTouchEvent(MotionEvent)
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Movement is summed per gesture in absolute values. Once horizontal travel exceeds vertical
    // travel, the touch is left to children such as a horizontal scroll view.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Reset on each new gesture so earlier movement does not count.
        this.verticalDistance = 0.0f;
        this.horizontalDistance = 0.0f;
        this.lastX = event.getX();
        this.lastY = event.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        float curX = event.getX();
        float curY = event.getY();
        this.horizontalDistance += Math.abs(curX - this.lastX);
        this.verticalDistance += Math.abs(curY - this.lastY);
        this.lastX = curX;
        this.lastY = curY;
        if (this.horizontalDistance > this.verticalDistance) {
          // This MOVE is not passed to super, so ScrollView does not see it either.
          return false;
        }
        break;
    }
    return super.onInterceptTouchEvent(event);
  }
}
