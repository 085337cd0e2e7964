/*
 * Recomputes the ruler reading from the scroll view's horizontal offset on every layout pass and
 * every scroll change. It writes metres and inches onto the owning Lineal, refreshes the
 * centimetre and inch labels, and notifies the listener if one is set. Lineal.init registers a
 * separate instance for each of the two events.
 */
package com.prisalor.widget;

import android.view.ViewTreeObserver;
import android.widget.TextView;

final class ScrollLabelUpdater implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    final Lineal owner;
	private final TextView centimetersView;
	private final TextView inchesView;

	ScrollLabelUpdater(Lineal owner, TextView centimetersView, TextView inchesView) {
	this.owner = owner;
	this.centimetersView = centimetersView;
	this.inchesView = inchesView;
    }

	@Override
	public final void onScrollChanged() {
        // A drag or fling scrolls the ruler without a layout pass.
        this.onGlobalLayout();
    }

	@Override
	public final void onGlobalLayout() {
        // scrollX 1000 at spacing 10 is 100 mm, so 0.1 m, shown as "10.0" cm and, via 3.937
        // inches, "3.9" in.
        this.owner.meters = ((float) this.owner.scrollView.getScrollX() / (float) this.owner.rulerView.tickSpacing / 1000.0f);
        this.owner.inches = (float) (this.owner.meters / 0.0254);
        this.centimetersView.setText(String.valueOf(((float)Math.round(this.owner.meters * 1000.0f)) / 10.0f));
        this.inchesView.setText(String.valueOf(((float)Math.round(this.owner.inches * 10.0f)) / 10.0f));
        // The listener field starts as null, so no callback happens until one is assigned.
        if (this.owner.listener != null) {
            this.owner.listener.onMeasure(this.owner.meters, this.owner.inches);
        }
    }
}
