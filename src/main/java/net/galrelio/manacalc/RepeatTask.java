/*
 * Repeats a step while a picker button is held, checking increasing first, then decreasing.
 */
package net.galrelio.manacalc;

final class RepeatTask implements Runnable {
    final NumberPicker picker;

    RepeatTask(NumberPicker picker) {
        this.picker = picker;
    }

    public final void run() {
        if (picker.increasing) {
            picker.increment();
            // Each run posts a new task after 50 ms, about 20 steps a second, until a touch
            // listener clears the flag.
            picker.handler.postDelayed(new RepeatTask(picker), 50L);
        } else if (picker.decreasing) {
            picker.decrement();
            picker.handler.postDelayed(new RepeatTask(picker), 50L);
        }
    }
}
