/*
 * Long press on the minus button: sets the decreasing flag and starts the RepeatTask loop.
 */
package net.galrelio.manacalc;

import android.view.View;

final class DecrementLongClickListener implements View.OnLongClickListener {
    final NumberPicker picker;

    DecrementLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    public final boolean onLongClick(View v) {
        picker.decreasing = true;
        picker.handler.post(new RepeatTask(picker));
        // Not consuming the long press lets the normal click also fire on release.
        return false;
    }
}
