/*
 * Ends a held-minus run: on finger up the decreasing flag is cleared, so the next RepeatTask
 * stops. Returning false leaves click handling intact.
 */
package net.galrelio.manacalc;

import android.view.MotionEvent;
import android.view.View;

final class DecrementTouchListener implements View.OnTouchListener {
    final NumberPicker picker;

    DecrementTouchListener(NumberPicker picker) {
        this.picker = picker;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        if ((event.getAction() == MotionEvent.ACTION_UP) && (picker.decreasing)) {
            picker.decreasing = false;
        }
        return false;
    }
}
