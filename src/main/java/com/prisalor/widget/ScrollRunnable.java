package com.prisalor.widget;

final class ScrollRunnable implements Runnable {
	final Lineal owner;
    private final float centimeters;

	ScrollRunnable(Lineal owner, float centimeters) {
    this.owner = owner;
    this.centimeters = centimeters;
  }

	@Override
	public final void run() {
    // Converts centimetres to pixels at 10 ticks per centimetre. For example, 15 cm with spacing 8
    // scrolls to 1200 px.
    this.owner.scrollView.scrollTo((int) ((this.centimeters / 100.0f) * this.owner.rulerView.tickSpacing * 1000.0f), 50);
    // A layout pass lets the label listeners read the new position.
    this.owner.requestLayout();
  }
}
