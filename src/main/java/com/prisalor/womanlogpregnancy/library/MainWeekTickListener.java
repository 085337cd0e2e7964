/*
 * On each chronometer tick, overwrites its text with e().a() of a w built from the chronometer
 * base minus b_2.a().c().
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.w;

import android.widget.Chronometer;

final class MainWeekTickListener implements Chronometer.OnChronometerTickListener {
  final Main main;

  MainWeekTickListener(final Main main) {
    this.main = main;
  }

  @Override
  public final void onChronometerTick(Chronometer chronometer) {
    long base = chronometer.getBase();
    w difference = new w((base - b_2.a().c()));
    // The value is zero-padded to two digits, so 9 shows "09" and 10 shows "10".
    chronometer.setText(String.format("%02d", difference.e().a()));
  }
}
