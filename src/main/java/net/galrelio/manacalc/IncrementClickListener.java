/*
 * Single tap on the plus button: focuses the input, then increments, wrapping from maxValue back
 * to 0.
 */
package net.galrelio.manacalc;

import android.view.View;

final class IncrementClickListener implements View.OnClickListener {
    final NumberPicker picker;

    IncrementClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    public final void onClick(View v) {
        picker.input.requestFocus();
        picker.increment();
    }
}
