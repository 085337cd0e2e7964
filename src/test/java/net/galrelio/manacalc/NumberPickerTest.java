package net.galrelio.manacalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prisalor.womanlogpregnancy.library.Notification;
import com.prisalor.womanlogpregnancy.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The +/- number picker as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {

    // J54
    @Test
    public void pickDaysBefore() {
        Notification screen = Robolectric.buildActivity(Notification.class).setup().get();
        ((CheckBox) screen.findViewById(R.id.notificationCheck)).setChecked(true);
        TextView daysBefore = (TextView) screen.findViewById(R.id.notificationBefore);
        daysBefore.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.ej);
        picker.incrementButton.performClick();
        picker.incrementButton.performClick();
        assertEquals("2", picker.input.getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2", daysBefore.getText().toString());
    }

    // J54: the value stays within 0..max, wraps at the ends, and ignores text that is no number.
    @Test
    public void valueStaysInBounds() {
        NumberPicker picker = new NumberPicker(RuntimeEnvironment.getApplication(), null);
        picker.setMaxValue(6);
        picker.setValue(9);
        assertEquals(6, picker.getValue());
        picker.incrementButton.performClick();
        assertEquals(0, picker.getValue());
        picker.decrementButton.performClick();
        assertEquals(6, picker.getValue());
        picker.setValue(-1);
        assertEquals(6, picker.getValue());
        picker.input.setText("x");
        assertEquals(6, picker.getValue());
        picker.input.setText("4");
        assertEquals(4, picker.getValue());
    }

    // J54: zero padding makes the picker the decimal part of a number.
    @Test
    public void zeroPaddedPickerHoldsTheDecimals() {
        NumberPicker picker = new NumberPicker(RuntimeEnvironment.getApplication(), null);
        picker.setMaxValue(9);
        picker.enableZeroPadding();
        picker.setDecimalPart(72.5f);
        assertEquals("5", picker.input.getText().toString());
        assertEquals(0.5f, picker.getDecimalPart(), 0.001f);
    }
}
