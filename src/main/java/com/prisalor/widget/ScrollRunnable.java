package com.prisalor.widget;

final class ScrollRunnable implements Runnable {
	final Lineal owner;
    private final float percent;

	ScrollRunnable(Lineal owner, float percent) {
    this.owner = owner;
    this.percent = percent;
  }

	@Override
	public final void run() {
    // Converts centimetres to pixels at 10 ticks per centimetre. For example, 15 cm with spacing 8
    // scrolls to 1200 px.
    this.owner.scrollView.scrollTo((int) ((this.percent / 100.0f) * this.owner.rulerView.tickSpacing * 1000.0f), 50);
    // The labels and the reading are taken on layout.
    this.owner.requestLayout();
  }
}
