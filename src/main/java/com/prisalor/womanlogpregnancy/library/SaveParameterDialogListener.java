/*
 * Positive-button handler of the weight dialog: it reads the pickers according to the checked unit
 * button, stores the weight for the current day, keeps the stored weight unit matched to that
 * choice and closes DayNote. Kilograms go to saveWeight, while pounds and stones both go through
 * saveWeightFromPounds after stones are folded into pounds. A unit change is broadcast as
 * weight_unit.updated, which DayNoteUpdateReceiver answers by refreshing the day.
 */
package com.prisalor.womanlogpregnancy.library;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioGroup;

import net.galrelio.manacalc.NumberPicker;

final class SaveParameterDialogListener implements DialogInterface.OnClickListener {

  final DayNote dayNote;

  private final RadioGroup unitGroup;
  /**
   * The picker for whole kilograms or pounds; in stones mode it holds the pounds left over after
   * whole stones.
   */
  private final NumberPicker wholePicker;
  private final NumberPicker decimalPicker;
  private final NumberPicker stonesPicker;

  SaveParameterDialogListener(DayNote dayNote,
                              RadioGroup unitGroup,
                              NumberPicker wholePicker,
                              NumberPicker decimalPicker,
                              NumberPicker stonesPicker) {
    this.dayNote = dayNote;
    this.unitGroup = unitGroup;
    this.wholePicker = wholePicker;
    this.decimalPicker = decimalPicker;
    this.stonesPicker = stonesPicker;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (unitGroup.getCheckedRadioButtonId() == R.id.rbKg) {
      // The decimal value is scaled by its own digit count, so whole 65 with decimal 4 gives 65.4
      // and with decimal 25 gives 65.25. A decimal of 0 adds nothing.
      float value = (float) (wholePicker.getValue() + decimalPicker.getValue() *
        Math.pow(0.1, String.valueOf(decimalPicker.getValue()).length()));
      dayNote.settings.saveWeight(dayNote.currentDay, value);
      // The broadcast goes out only when the stored unit actually changes, so saving in the unit
      // already set sends nothing.
      if (!dayNote.settings.isWeightUnitKg()) {
        dayNote.settings.setWeightUnitKg();
        Intent intent = new Intent("weight_unit.updated");
        dayNote.sendBroadcast(intent);
      }
    } else if (unitGroup.getCheckedRadioButtonId() == R.id.rbPounds) {
      float value = (float) (wholePicker.getValue() + decimalPicker.getValue() *
        Math.pow(0.1, String.valueOf(decimalPicker.getValue()).length()));
      // The same decoding as for kilograms, but the number is handed over as pounds.
      dayNote.settings.saveWeightFromPounds(dayNote.currentDay, value);
      if (!dayNote.settings.isWeightUnitPounds()) {
        dayNote.settings.setWeightUnitPounds();
        Intent intent = new Intent("weight_unit.updated");
        dayNote.sendBroadcast(intent);
      }
    } else if (unitGroup.getCheckedRadioButtonId() == R.id.rbStones) {
      // One stone is 14 pounds.
      float value = (float) (stonesPicker.getValue() * 14 + wholePicker.getValue() + decimalPicker.getValue() *
        Math.pow(0.1, String.valueOf(decimalPicker.getValue()).length()));
      // Example: 10 stones, whole 5 and decimal 3 give 140 + 5 + 0.3 = 145.3 pounds.
      dayNote.settings.saveWeightFromPounds(dayNote.currentDay, value);
      if (!dayNote.settings.isWeightUnitStone()) {
        dayNote.settings.setWeightUnitStone();
        Intent intent = new Intent("weight_unit.updated");
        dayNote.sendBroadcast(intent);
      }
    }
    // If no unit button is checked, nothing is saved, yet the ad request and finish still run.
    dayNote.app.loadAdForPlacement("INT_SAVE_PARAMETER");
    dayNote.finish();
  }
}
