package com.prisalor.womanlogpregnancy.library;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

final class MeasureUnitsSaveListener implements View.OnClickListener {
  final MeasureUnits units;
  private final RadioGroup unitGroup;
  private final RadioGroup weightGroup;

  MeasureUnitsSaveListener(final MeasureUnits measureUnits, final RadioGroup unitGroup,
                           final RadioGroup weightGroup) {
    this.units = measureUnits;
    this.unitGroup = unitGroup;
    this.weightGroup = weightGroup;
  }

  @Override
  public final void onClick(View v) {
    // Setters run only when the value changes. If no button is checked in a group, that setting
    // stays as it was.
    if (unitGroup.getCheckedRadioButtonId() == R.id.lengthCm) {
      if (!units.settings.isCm()) units.settings.setCm();
    } else if (unitGroup.getCheckedRadioButtonId() == R.id.MeasureUnitsWhoWithLengthRadioInches) {
      if (!units.settings.isInch()) units.settings.setInch();
    }

    if (weightGroup.getCheckedRadioButtonId() == R.id.weightKilograms) {
      if (!units.settings.isKilograms()) units.settings.setKilograms();
    } else if (weightGroup.getCheckedRadioButtonId() == R.id.MeasureUnitsWhoWithWeightRadioPounds) {
      if (!units.settings.isPounds()) units.settings.setPounds();
    } else if (weightGroup.getCheckedRadioButtonId() == R.id.MeasureUnitsWhoWithWeightRadioStone) {
      if (!units.settings.isStone()) units.settings.setStone();
    }

    // One action covers both length and weight. It is sent even when nothing changed, so receivers
    // get redundant updates.
    Intent intent = new Intent("length_unit.updated");
    units.sendBroadcast(intent);
    units.finish();
  }
}
