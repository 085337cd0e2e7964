/*
 * On each chronometer tick, overwrites its text with e().d() of a w built from the chronometer
 * base minus b_2.a().c().
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;
import a.a.a.w;

import android.widget.Chronometer;

final class MainDayTickListener implements Chronometer.OnChronometerTickListener {
  final Main main;

  MainDayTickListener(final Main main) {
    this.main = main;
  }

  @Override
  public final void onChronometerTick(Chronometer chronometer) {
    long base = chronometer.getBase();
    w difference = new w((base - b_2.a().c()));
    // %02d zero-pads to two digits: 7 shows "07", while 123 shows "123" in full.
    chronometer.setText(String.format("%02d", difference.e().d()));
  }
}
