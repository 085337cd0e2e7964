/*
 * On each chronometer tick, overwrites its text with e().c() of a w built from the chronometer
 * base minus b_2.a().c().
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.w;

import android.widget.Chronometer;

final class MainMonthTickListener implements Chronometer.OnChronometerTickListener {
  final Main main;

  MainMonthTickListener(final Main main) {
    this.main = main;
  }

  @Override
  public final void onChronometerTick(Chronometer chronometer) {
    long base = chronometer.getBase();
    w difference = new w((base - b_2.a().c()));
    // %02d counts a sign toward the width, so -3 shows "-3" and 3 shows "03".
    chronometer.setText(String.format("%02d", difference.e().c()));
  }
}
