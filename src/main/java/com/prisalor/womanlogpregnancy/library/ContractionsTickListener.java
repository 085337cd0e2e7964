/*
 * Rewrites a chronometer's text on each tick as a whole number followed by the localized seconds
 * label.
 */
package com.prisalor.womanlogpregnancy.library;

import a.a.a.b_2;

import android.widget.Chronometer;

final class ContractionsTickListener implements Chronometer.OnChronometerTickListener {

  final ContractionsList contractionsList;

  ContractionsTickListener(ContractionsList contractionsList) {
    this.contractionsList = contractionsList;
  }

  @Override
  public final void onChronometerTick(Chronometer chronometer) {
    // The difference from the chronometer base is divided by 1000 using long integer division, so
    // a difference of 12999 shows as 12.
    chronometer.setText(Long.toString((b_2.a().c() - chronometer.getBase()) / 1000L) + " "
        + contractionsList.getResources().getString(R.string.secondsUnit));
  }
}
