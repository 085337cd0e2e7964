/*
 * Ends a held-plus run: on finger up the increasing flag is cleared, so the next RepeatTask stops.
 * Returning false leaves click handling intact.
 */
package net.galrelio.manacalc;

import android.view.MotionEvent;
import android.view.View;

final class IncrementTouchListener implements View.OnTouchListener {
    final NumberPicker picker;

    IncrementTouchListener(NumberPicker picker) {
        this.picker = picker;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP) && (picker.increasing)) {
            picker.increasing = false;
        }
        return false;
    }
}
