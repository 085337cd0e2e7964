/*
 * Long press on the plus button: sets the increasing flag and starts the RepeatTask loop.
 */
package net.galrelio.manacalc;

import android.view.View;

final class IncrementLongClickListener implements View.OnLongClickListener {
    final NumberPicker picker;

    IncrementLongClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    public final boolean onLongClick(View v) {
        picker.increasing = true;
        picker.handler.post(new RepeatTask(picker));
        // Not consuming the long press lets the normal click also fire on release.
        return false;
    }
}
