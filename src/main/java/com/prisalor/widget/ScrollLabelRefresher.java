/*
 * On each global layout, converts the scroll view's horizontal offset into metres and inches,
 * stores both on the owning Lineal, shows them to one decimal in two labels, and notifies the
 * optional listener. Lineal.bindLabels registers it; unlike ScrollLabelUpdater, it does not react
 * to scroll changes.
 */
package com.prisalor.widget;

import android.view.ViewTreeObserver;
import android.widget.TextView;

final class ScrollLabelRefresher implements ViewTreeObserver.OnGlobalLayoutListener {
    final Lineal owner;
	private final TextView centimetersView;
	private final TextView inchesView;

	ScrollLabelRefresher(Lineal owner, TextView centimetersView, TextView inchesView) {
	this.owner = owner;
	this.centimetersView = centimetersView;
	this.inchesView = inchesView;
    }

	@Override
	public final void onGlobalLayout() {
        // Pixels divided by tickSpacing give millimetres: scrollX 600 at spacing 4 is 150 mm, or
        // 0.15 m.
        this.owner.meters = (((float) this.owner.scrollView.getScrollX() / (float) this.owner.rulerView.tickSpacing) / 1000.0f);
        this.owner.inches = (float) (this.owner.meters / 0.0254);
        // metres × 1000 rounds to whole millimetres, and dividing by 10 gives centimetres, so 0.15
        // shows "15.0"; its 5.905 inches show "5.9".
        this.centimetersView.setText(String.valueOf(((float)Math.round(this.owner.meters * 1000.0f)) / 10.0f));
        this.inchesView.setText(String.valueOf(((float)Math.round(this.owner.inches * 10.0f)) / 10.0f));
        if (this.owner.listener != null) {
            this.owner.listener.onMeasure(this.owner.meters, this.owner.inches);
        }
    }
}
