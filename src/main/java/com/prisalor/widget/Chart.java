package com.prisalor.widget;

import a.a.a.r;
import a.a.a.w;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.HashMap;

/**
 * A layout stacking a grid view and an axis view. Both child views read this class's fields
 * directly when they draw.
 */
public class Chart extends RelativeLayout {
	/**
	 * The chart height.
	 */
  float height;

	/**
	 * The chart width.
	 */
  float width;

	/**
	 * The scroll offset.
	 */
  float scrollOffset;

	/**
	 * The last touched X position.
	 */
  float touchX;

	/**
	 * The display density.
	 */
  float density;
  String gridColor;
  String axisColor;
  String dataColor;
  float plotHeight;
  float topPadding;
  
  /**
   * A HashMap to store the series values where the key is the date and value
   * the value on a given date.
   */
  protected HashMap<r, Float> values;
  r start;
  w period;
  float minValue;
  float valueRange;
  String label;

  ChartGridView gridView;
  AxisView axisView;
  boolean hasData;

  /**
   * @see android.view.ViewGroup#ViewGroup(Context)
   */
  public Chart(Context context){
    super(context);
    this.values = new HashMap<r, Float>();
    this.hasData = false;
		// Density must be set before init(). The child view constructors scale their stroke widths
		// with chart.density.
		this.density = this.getResources().getDisplayMetrics().density;
    this.init(context);
  }
  
  /**
   * @see android.view.ViewGroup#ViewGroup(Context, AttributeSet)
   */
  public Chart(Context context, AttributeSet attrs){
    super(context, attrs);
    this.values = new HashMap<r, Float>();
    this.hasData = false;
		this.density = this.getResources().getDisplayMetrics().density;
    this.init(context);
  }

  /**
   * Inits the class.
   * 
   * @param context the Context the view is running in, through which it can
   *  access the current theme, resources, etc.
   */
  private void init(Context context) {
  	this.gridView = new ChartGridView(this, context);
  	this.gridView.setBackgroundColor(Color.TRANSPARENT);
  	this.axisView = new AxisView(this, context);
  	this.axisView.setBackgroundColor(Color.TRANSPARENT);
  	// RelativeLayout draws children in the order they were added, so the axis is painted over the
  	// grid.
  	this.addView(this.gridView);
  	this.addView(this.axisView);
	}

  /**
   * Sets the grid color.
   * 
   * @param hex the color in hexadecimal code
   */
  public final void setGridColor(String hex) {
  	this.gridColor = hex;
  	// The hex string is stored before parsing. Color.parseColor throws IllegalArgumentException
  	// for an unknown format.
  	this.gridView.gridPaint.setColor(Color.parseColor(hex));
  }
  
  /**
   * Sets the axis color.
   * 
   * @param hex the color in hexadecimal code
   */
  public final void setAxisColor(String hex) {
  	this.axisColor = hex;
  	this.axisView.labelPaint.setColor(Color.parseColor(hex));
  }
  
  /**
   * Sets the data color.
   * 
   * @param hex the color in hexadecimal code
   */
  public final void setDataColor(String hex) {
  	this.dataColor = hex;
  	this.gridView.curvePaint.setColor(Color.parseColor(hex));
  	this.gridView.dotPaint.setColor(Color.parseColor(hex));
  }
  
  /**
   * @see android.view.View#onLayout(boolean, int, int, int, int)
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		this.width = this.getWidth();
		this.height = this.getHeight();
		// Sizes are in dp. At density 2, topPadding is 64 px and plotHeight is height minus 44 px.
		this.topPadding = 32.0f * this.density;
		this.plotHeight = (this.height - (22.0f * this.density));
	}
  
  /**
   * Sets the data to the ChartGridView.
   * 
   * @param values the HashMap with series dates and its values
   * @param minValue the minimum value of the series data
   * @param valueRange the range value (maximum value - minimum value)
   * @param label the data label
   */
  public final void setData(HashMap<r, Float> values,
  													r start,
  													w period,
  													float minValue,
  													float valueRange,
  													String label) {
  	// The map is kept by reference. Only the grid is invalidated here, and the grid invalidates
  	// the axis in its onDraw.
  	this.hasData = true;
  	this.values = values;
  	this.start = start;
  	this.period = period;
  	this.minValue = minValue;
  	this.valueRange = valueRange;
  	this.label = label;
  	this.gridView.invalidate();
  }
  
  /**
   * @see android.view.View#onTouchEvent(MotionEvent)
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
  	int action = event.getAction();
    switch (action) {
        case MotionEvent.ACTION_DOWN:
      		this.touchX = event.getX();
          break;
        case MotionEvent.ACTION_UP:
            break;
        case MotionEvent.ACTION_MOVE:
        	float x = event.getX();
        	// Sums the drag distance in pixels. It grows when the finger moves right and shrinks
        	// when it moves left.
        	this.scrollOffset += x - this.touchX;
        	this.touchX = x;
        	this.gridView.invalidate();
        	break;
    }
    Log.d("ActionType", String.valueOf(action));
    // Every event is consumed, including ACTION_DOWN, so the MOVE events of the gesture keep
    // arriving.
    return true;
  }
}
