/*
 * Text watcher that keeps picker.value in step with the input text, including text set by the
 * picker itself.
 */
package net.galrelio.manacalc;

import android.text.Editable;
import android.text.TextWatcher;

final class ValueTextWatcher implements TextWatcher {
    final NumberPicker picker;

    ValueTextWatcher(NumberPicker picker) {
        this.picker = picker;
    }

    public final void afterTextChanged(Editable s) {
    }

    public final void beforeTextChanged(CharSequence s, int start,
                                        int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Kept so that text which does not parse, such as an empty field or too many digits for an
        // int, restores the previous value.
        int lastValidValue = picker.value;

        try {
            picker.value = Integer.parseInt(picker.input.getText().toString());

            // With zero padding, shorter text is read as leading digits of a fixed-width decimal
            // part.
            if (picker.zeroPadded) {
                // re-adjust the value to leave room for the decimal part
                for (int i = picker.input.getText().toString().length(); i <
                        String.valueOf(picker.maxValue).length(); i++) {
                    // Multiplies by 10 for each missing digit: with maxValue 999, "5" gives 500,
                    // "05" gives 50 and "005" gives 5.
                    picker.value = picker.value * 10;
                }
            }

        } catch (NumberFormatException nfe) {
            picker.value = lastValidValue;
        }
    }
}
