/*
 * Closes the measurement units screen without saving: the selected radio buttons are discarded and
 * no broadcast is sent.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;

final class MeasureUnitsCloseListener implements View.OnClickListener {
  final MeasureUnits units;

  MeasureUnitsCloseListener(final MeasureUnits measureUnits) {
    units = measureUnits;
  }

  @Override
  public final void onClick(View v) {
    units.finish();
  }
}
