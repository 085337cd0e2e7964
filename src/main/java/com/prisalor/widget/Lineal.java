package com.prisalor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalor.womanlogpregnancy.library.R;

/**
 * A ruler in a horizontal scroll view. meters and inches are recalculated from the scroll position
 * by the global layout and scroll-changed listeners.
 */
public class Lineal extends LinearLayout {
  float meters;
  float inches;
  RulerView rulerView;
  HorizontalScrollView scrollView;
  int scrollWidth;
  int scrollHeight;

  /**
   * An optional listener for measure updates.
   */
  RulerListener listener = null;
  LinearLayout root;

  /**
   * @see android.view.ViewGroup#ViewGroup(Context)
   */
  public Lineal(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With this view as root, inflate attaches the layout and returns this view itself, so root is
    // this Lineal.
    this.root = (LinearLayout)inflater.inflate(R.layout.ruler , this);
    this.init(context);
  }

  /**
   * @see android.view.ViewGroup#ViewGroup(Context, AttributeSet)
   */
  public Lineal(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.root = (LinearLayout)inflater.inflate(R.layout.ruler, this);
    this.init(context);
  }

  /**
   * Inits the class.
   * 
   * @param context the Context the view is running in, through which it can
   *  access the current theme, resources, etc.
   */
  private void init(Context context) {
    // init must run after inflation, because it looks up views inside root.
    this.rulerView = new RulerView(this, context);
    this.rulerView.setBackgroundColor(Color.parseColor("#FACF00"));
    this.scrollView = (HorizontalScrollView)this.root.findViewById(R.id.rulerScroll);
    this.scrollView.setFillViewport(true);
    this.scrollView.setFadingEdgeLength(0);
    this.scrollView.setHorizontalScrollBarEnabled(false);
    TextView inLabel = (TextView)this.root.findViewById(R.id.inchesLabel);
    TextView cmLabel = (TextView)this.root.findViewById(R.id.centimetersLabel);
    ViewTreeObserver vto = this.root.getViewTreeObserver();
    if (vto.isAlive()) {
      // The listener fires after every layout pass of the tree, not only the first one.
      vto.addOnGlobalLayoutListener(new ScrollLabelUpdater(this, cmLabel, inLabel));
      vto.addOnScrollChangedListener(new ScrollLabelUpdater(this, cmLabel, inLabel));
    }
    this.scrollView.addView(this.rulerView);
  }

  /**
   * @return the measured length in centimeters
   */
  public final float getCentimeters() {
    // For example, meters 0.153 gives 15.3 cm.
    return this.meters * 100.0f;
  }

  /**
   * Scrolls the ruler to the given length.
   * 
   * @param centimeters the length in centimeters to scroll to
   */
  public final void scrollToCentimeters(float centimeters) {
    // Posting defers the scroll until the queued
    // layout work has run.
    this.post(new ScrollRunnable(this, centimeters));
  }

  /**
   * @return the inches
   */
  public final float getInches() {
    return this.inches;
  }
  
  /**
   * Bind labels.
   */
  public final void bindLabels() {
    TextView inLabel = (TextView)this.root.findViewById(R.id.inchesLabel);
    TextView cmLabel = (TextView)this.root.findViewById(R.id.centimetersLabel);
    ViewTreeObserver vto = this.root.getViewTreeObserver();
    if (vto.isAlive()) {
      // Each call registers another listener, and none is removed here.
      vto.addOnGlobalLayoutListener(new ScrollLabelRefresher(this, cmLabel, inLabel));
    }
  }

  /**
   * @see android.view.View#onLayout(boolean, int, int, int, int)
   */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Cached for RulerView, which reads these sizes in onDraw to centre tick 0 and scale tick
    // heights.
    this.scrollWidth = this.scrollView.getWidth();
    this.scrollHeight = this.scrollView.getHeight();
  }
}
