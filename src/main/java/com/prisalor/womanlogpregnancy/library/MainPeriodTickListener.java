/*
 * Each tick shows Main.dayDifference between a b_2 made from the chronometer base and a new b_2,
 * zero-padded to two digits.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.widget.Chronometer;

final class MainPeriodTickListener implements Chronometer.OnChronometerTickListener {
  final Main main;

  MainPeriodTickListener(final Main main) {
    this.main = main;
  }

  @Override
  public final void onChronometerTick(final Chronometer chronometer) {
    chronometer.setText(String.format("%02d", Main.dayDifference(new b_2(chronometer.getBase()), new b_2())));
  }
}
