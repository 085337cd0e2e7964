/*
 * Each tick shows Main.monthsBetween for a b_2 from the chronometer base and a new b_2, at least
 * two digits, e.g. 4 as "04".
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.widget.Chronometer;

final class MainPregnancyTickListener implements Chronometer.OnChronometerTickListener {
  final Main main;

  MainPregnancyTickListener(final Main main) {
    this.main = main;
  }

  @Override
  public final void onChronometerTick(final Chronometer chronometer) {
    chronometer.setText(String.format("%02d", Main.monthsBetween(new b_2(chronometer.getBase()), new b_2())));
  }
}
