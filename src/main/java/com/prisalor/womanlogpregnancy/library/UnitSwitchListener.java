/*
 * Keeps the weight dialog's pickers consistent when the unit radio button changes, converting the
 * shown value from the unit held in DayNote.selectedPickerId to the new one. The pounds picker
 * holds the whole number for kilograms and pounds and the remainder for stones. That is why its
 * maximum switches between 999 and 13, and why the stones picker and its label show only for
 * stones. The decimal part is decoded with the same digit-count rule that
 * SaveParameterDialogListener uses.
 */
package com.prisalor.womanlogpregnancy.library;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import net.galrelio.manacalc.NumberPicker;

final class UnitSwitchListener implements RadioGroup.OnCheckedChangeListener {

  final DayNote dayNote;

  private final NumberPicker stonesPicker;
  private final NumberPicker poundsPicker;
  private final NumberPicker decimalPicker;
  private final TextView stonesLabel;
  private final TextView unitLabel;

  UnitSwitchListener(DayNote dayNote,
                     NumberPicker stonesPicker,
                     NumberPicker poundsPicker,
                     NumberPicker decimalPicker,
                     TextView stonesLabel,
                     TextView unitLabel) {
    this.dayNote = dayNote;
    this.stonesPicker = stonesPicker;
    this.poundsPicker = poundsPicker;
    this.decimalPicker = decimalPicker;
    this.stonesLabel = stonesLabel;
    this.unitLabel = unitLabel;
  }

  // Converts the picker values between kilograms, pounds and stones (1 kg = 2.2046225 lb, 1 st = 14 lb).
  @Override
  public final void onCheckedChanged(final RadioGroup group, int checkedId) {
    if (checkedId == R.id.rbKg) {
      // Each inner branch depends on selectedPickerId naming the unit shown before this change.
      // Choosing the unit already selected matches no inner branch and leaves the pickers
      // unchanged.
      if (dayNote.selectedPickerId == R.id.rbStones) {
        float value = (float) (stonesPicker.getValue() * 14 + poundsPicker.getValue()
            + decimalPicker.getValue() * Math.pow(0.1, String.valueOf(decimalPicker.getValue()).length()));
        // Example: 10 stones, 5 pounds and decimal 0 make 145 pounds, which divided by 2.2046225
        // is about 65.77 kilograms.
        value = value / 2.2046225F;
        // Leaving stones restores the wide range of the pounds picker and hides the stones
        // controls before the new values are set.
        poundsPicker.setMaxValue(999);
        stonesPicker.setVisibility(View.GONE);
        stonesLabel.setVisibility(View.GONE);
        unitLabel.setText(dayNote.getResources().getString(R.string.kilogramsUnit));
        stonesPicker.setValue(0);
        // Math.round returns an int and dividing by 10 is integer division, so 65.77 becomes 658
        // and then 65. The fraction goes to the decimal picker instead.
        poundsPicker.setValue(Math.round(value * 10) / 10);
        decimalPicker.setValue(DayNote.decimalPartOf(value));
      } else if (dayNote.selectedPickerId == R.id.rbPounds) {
        float value = (float) (poundsPicker.getValue()
            + decimalPicker.getValue() * Math.pow(0.1, String.valueOf(decimalPicker.getValue()).length()));
        value = value / 2.2046225F;
        poundsPicker.setValue(Math.round(value * 10) / 10);
        decimalPicker.setValue(DayNote.decimalPartOf(value));
        unitLabel.setText(dayNote.getResources().getString(R.string.kilogramsUnit));
      }
    } else if (checkedId == R.id.rbPounds) {
      // Stones to pounds is integer arithmetic: 10 stones and 5 pounds become 145 pounds, and the
      // decimal picker keeps its value.
      if (dayNote.selectedPickerId == R.id.rbStones) {
        poundsPicker.setMaxValue(999);
        stonesPicker.setVisibility(View.GONE);
        stonesLabel.setVisibility(View.GONE);
        // The stones picker is read before the next line resets it to 0; swapping the two lines
        // would lose the stones.
        poundsPicker.setValue(stonesPicker.getValue() * 14 + poundsPicker.getValue());
        stonesPicker.setValue(0);
      } else if (dayNote.selectedPickerId == R.id.rbKg) {
        float value = (float) (poundsPicker.getValue()
            + decimalPicker.getValue() * Math.pow(0.1, String.valueOf(decimalPicker.getValue()).length()));
        // Example: 70 kilograms with decimal 0 become about 154.32 pounds, so the pounds picker
        // shows 154.
        value = value * 2.2046225F;
        poundsPicker.setValue(Math.round(value * 10) / 10);
        decimalPicker.setValue(DayNote.decimalPartOf(value));
        unitLabel.setText(dayNote.getResources().getString(R.string.poundsUnit));
      }
    } else if (checkedId == R.id.rbStones) {
      // From kilograms, 70 kg is about 154.32 pounds, which gives 11 whole stones by truncating
      // division by 14. The pounds picker takes the rounded PregnancyData.weekRemainder of that
      // pound total.
      if (dayNote.selectedPickerId == R.id.rbKg) {
        float value = (float) (poundsPicker.getValue()
            + decimalPicker.getValue() * Math.pow(0.1, String.valueOf(decimalPicker.getValue()).length()));
        value = value * 2.2046225F;
        stonesPicker.setValue((int) (value / 14.0F));
        poundsPicker.setValue(Math.round(PregnancyData.weekRemainder(value) * 10) / 10);
        decimalPicker.setValue(DayNote.decimalPartOf(value));
        // The pounds picker is narrowed to 13 and the stones controls are shown, because in this
        // unit it holds only the pounds left after whole stones.
        poundsPicker.setMaxValue(13);
        stonesPicker.setVisibility(View.VISIBLE);
        stonesLabel.setVisibility(View.VISIBLE);
        unitLabel.setText(dayNote.getResources().getString(R.string.poundsUnit));
      } else if (dayNote.selectedPickerId == R.id.rbPounds) {
        // Stones are computed from the pounds picker before the next line overwrites it, so the
        // order of these two lines matters.
        stonesPicker.setValue((int) (poundsPicker.getValue() / 14.0F));
        poundsPicker.setValue((int) PregnancyData.weekRemainder((float) poundsPicker.getValue()));
        poundsPicker.setMaxValue(13);
        stonesPicker.setVisibility(View.VISIBLE);
        stonesLabel.setVisibility(View.VISIBLE);
      }
    }
    // Recording the new unit here lets the next change know which unit the pickers currently hold.
    dayNote.selectedPickerId = checkedId;
  }
}
