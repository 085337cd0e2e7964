/*
 * Single tap on the minus button: focuses the input, then decrements, wrapping from 0 up to
 * maxValue.
 */
package net.galrelio.manacalc;

import android.view.View;

final class DecrementClickListener implements View.OnClickListener {
    final NumberPicker picker;

    DecrementClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    public final void onClick(View v) {
        picker.input.requestFocus();
        picker.decrement();
    }
}
