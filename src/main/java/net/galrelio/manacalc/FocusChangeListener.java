/*
 * Focus listener attached to the picker's input; it takes no action on focus changes.
 */
package net.galrelio.manacalc;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
    final NumberPicker picker;

    FocusChangeListener(NumberPicker picker) {
        this.picker = picker;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
