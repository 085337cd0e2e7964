package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import a.a.a.r;

import net.galrelio.manacalc.NumberPicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Opens the day screens as the app opens them, and answers their dialogs, for the day tests. */
public final class DayScreens {
    private DayScreens() {
    }

    /** Starts a screen with the date extras its callers put. */
    static <T extends Activity> T open(Class<T> type, r day) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("dayOfTheNoteYear", day.h());
        intent.putExtra("dayOfTheNoteMonth", day.i());
        intent.putExtra("dayOfTheNoteDay", day.j());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The n-th tile of the day note, in the order they are laid out. */
    static TextView tile(DayNote note, int n) {
        TableLayout table = note.findViewById(R.id.button_table);
        return (TextView) ((TableRow) table.getChildAt(n / 4)).getChildAt(n % 4);
    }

    /** Starts the screen that the activity started last, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        try {
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the day note of the day and taps its n-th tile. */
    static DayNote tap(r day, int n) {
        DayNote note = open(DayNote.class, day);
        tile(note, n).performClick();
        return note;
    }

    static AlertDialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags the dialog's ruler by a finger from right to left (dx > 0) or back, with no layout pass after
     * it. Robolectric draws no frames, so the view tree is told of the scroll as a drawn frame tells it.
     */
    public static void drag(AlertDialog dialog, int dx) {
        View scroll = dialog.findViewById(R.id.rulerScroll);
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            scroll.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 100, actions[i], 200 - dx * Math.min(i, 2) / 2, 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    static void type(AlertDialog dialog, int picker, String text) {
        ((NumberPicker) dialog.findViewById(picker)).input.setText(text);
    }

    static boolean sent(String action) {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }
}
