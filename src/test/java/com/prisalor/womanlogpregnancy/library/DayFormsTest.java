/*
 * Opens each day form from the day note for one fixed day and checks what PregnancyData stores
 * after save, reset and leave. tap(n) taps tile n of the day note through DayScreens, keeps that
 * DayNote in the note field, and returns the dialog fetched next. Tiles 0 and 1 open dialogs. For
 * tiles 2 and 6 the dialog is ignored, and form() follows the activity the note started. units()
 * sets kilograms and centimetres before every test, and the weight checks convert with 2.2046225
 * pounds per kilogram.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prisalor.womanlogpregnancy.library.DayScreens.dialog;
import static com.prisalor.womanlogpregnancy.library.DayScreens.drag;
import static com.prisalor.womanlogpregnancy.library.DayScreens.follow;
import static com.prisalor.womanlogpregnancy.library.DayScreens.press;
import static com.prisalor.womanlogpregnancy.library.DayScreens.sent;
import static com.prisalor.womanlogpregnancy.library.DayScreens.type;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import a.a.a.r;

import com.prisalor.widget.Lineal;

import java.util.HashMap;
import java.util.Map;

import net.galrelio.manacalc.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The day forms opened from the day note: weight, waist, note, symptoms, mood (J7-J11). */
@RunWith(RobolectricTestRunner.class)
public class DayFormsTest {
    private final Common app = (Common) RuntimeEnvironment.getApplication();
    private final PregnancyData data = app.getSettingsHelper();
    private final r day = new r(2024, 5, 1);
    /**
     * Set by each tap; form() and the isFinishing checks read it, so a tap or open must come
     * first.
     */
    private DayNote note;

    @Before
    public void units() {
        data.setWeightUnitKg();
        data.setLengthUnitCm();
    }

    private AlertDialog tap(int n) {
        note = DayScreens.tap(day, n);
        return dialog();
    }

    /**
     * T is inferred from the caller's variable, and a wrong type fails with a ClassCastException
     * at that assignment.
     */
    private <T extends Activity> T form() {
        return follow(note);
    }

    @Test // J7
    public void weightIsSavedResetOrLeft() {
        AlertDialog dialog = tap(0);
        // A day without a weight opens with 50 in the whole-number picker.
        assertEquals(50, ((NumberPicker) dialog.findViewById(R.id.np_Pounds)).getValue());
        // np_Pounds holds the whole part and np_Kg the tenths in every unit, so 62 and 5 give 62.5
        // kg.
        type(dialog, R.id.np_Pounds, "62");
        type(dialog, R.id.np_Kg, "5");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(62.5f, data.getWeightValue(day), 0.001f);
        assertTrue(note.isFinishing());

        // The neutral button leaves the saved value and keeps the note open. The negative button
        // clears the value, after which the store reports -1.
        press(tap(0), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(62.5f, data.getWeightValue(day), 0.001f);
        assertFalse(note.isFinishing());
        press(tap(0), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(-1f, data.getWeightValue(day), 0);
    }

    @Test // J7: pounds and stones
    public void weightInPoundsAndStonesIsStoredInKilograms() {
        AlertDialog dialog = tap(0);
        dialog.findViewById(R.id.rbStones).performClick();
        // 10 st × 14 + 3 lb + 0.5 = 143.5 lb, which is stored as 143.5 / 2.2046225 ≈ 65.09 kg.
        type(dialog, R.id.np_Stones, "10");
        type(dialog, R.id.np_Pounds, "3");
        type(dialog, R.id.np_Kg, "5");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(143.5f / 2.2046225f, data.getWeightValue(day), 0.001f);
        assertTrue(data.isWeightUnitStone());
        assertTrue(sent("weight_unit.updated"));

        dialog = tap(0);
        // The weight tile follows the chosen unit, splitting 143.5 lb into 10 st 3.5 lb.
        assertEquals("10 st 3.5 lb", DayScreens.tile(note, 0).getText().toString());
        dialog.findViewById(R.id.rbPounds).performClick();
        // Switching to pounds shows the whole pounds, 143.
        assertEquals(143, ((NumberPicker) dialog.findViewById(R.id.np_Pounds)).getValue());
        type(dialog, R.id.np_Pounds, "150");
        type(dialog, R.id.np_Kg, "0");
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // 150 lb is stored as about 68.04 kg, and pounds become the weight unit.
        assertEquals(150f / 2.2046225f, data.getWeightValue(day), 0.001f);
        assertTrue(data.isWeightUnitPounds());
    }

    @Test // J7: the pickers follow the unit
    public void unitSwitchConvertsThePickers() {
        data.saveWeight(day, 65.5f);
        AlertDialog dialog = tap(0);
        NumberPicker stones = dialog.findViewById(R.id.np_Stones);
        NumberPicker whole = dialog.findViewById(R.id.np_Pounds);
        NumberPicker tenths = dialog.findViewById(R.id.np_Kg);
        assertEquals("65.5", whole.getValue() + "." + tenths.getValue());
        dialog.findViewById(R.id.rbStones).performClick();
        // 65.5 kg × 2.2046225 = 144.40 lb, which is 10 st (140 lb) plus 4.4 lb.
        assertEquals("10 4.4", stones.getValue() + " " + whole.getValue() + "." + tenths.getValue());
        dialog.findViewById(R.id.rbPounds).performClick();
        assertEquals("144.4", whole.getValue() + "." + tenths.getValue());
        dialog.findViewById(R.id.rbKg).performClick();
        // Returning to kilograms must give back 65.5 without drift.
        assertEquals("65.5", whole.getValue() + "." + tenths.getValue());
    }

    @Test // J8
    public void waistIsMeasuredOnTheRuler() {
        data.saveWaist(day, 75f);
        AlertDialog dialog = tap(1);
        // The Lineal is the grandparent of the ruler's scroll view.
        Lineal ruler = (Lineal) dialog.findViewById(R.id.rulerScroll).getParent().getParent();
        // Starting from the saved 75, a drag of 200 must read 79.6 cm, both on the label and from
        // getCentimeters.
        drag(dialog, 200);
        assertEquals("79.6", ((TextView) dialog.findViewById(R.id.centimetersLabel)).getText().toString());
        assertEquals(79.6f, ruler.getCentimeters(), 0.05f);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(79.6f, data.getWaistValue(day), 0.05f);
        // In inches the tile shows 79.6 / 2.54 = 31.34 as 31.3 in, while the stored value stays in
        // centimetres.
        data.setLengthUnitInches();
        press(tap(1), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("31.3 in", DayScreens.tile(note, 1).getText().toString());
        assertEquals(79.6f, data.getWaistValue(day), 0.05f);
        assertFalse(note.isFinishing());
        press(tap(1), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(-1f, data.getWaistValue(day), 0);
    }

    @Test // J9
    public void noteIsWrittenKeptAndDeleted() {
        note = DayScreens.open(DayNote.class, day);
        note.noteView.performClick();
        EditNote edit = form();
        // A day without a note hides the delete button.
        assertEquals(View.GONE, edit.findViewById(R.id.delete_button).getVisibility());
        ((EditText) edit.findViewById(R.id.note_edit)).setText("scan at 10:00");
        edit.findViewById(R.id.save_button).performClick();
        assertEquals("scan at 10:00", data.getNote(day));
        assertTrue(edit.isFinishing() && sent("day_note.updated"));

        edit = DayScreens.open(EditNote.class, day);
        ((EditText) edit.findViewById(R.id.note_edit)).setText("");
        // Saving empty text keeps the old note; only the delete button removes it.
        edit.findViewById(R.id.save_button).performClick();
        assertEquals("scan at 10:00", data.getNote(day));
        edit = DayScreens.open(EditNote.class, day);
        edit.findViewById(R.id.delete_button).performClick();
        assertNull(data.getNote(day));
    }

    /** Touches the n-th circle of a symptom row (the row is drawn first, as on screen). */
    private static void rate(ListView list, int row, int circle) {
        View rating = ((LinearLayout) ((LinearLayout) list.getChildAt(row)).getChildAt(0)).getChildAt(2);
        rating.draw(new Canvas(Bitmap.createBitmap(rating.getWidth(), rating.getHeight(), Bitmap.Config.ARGB_8888)));
        // Touches the centre of the chosen third of the rating view: circle 2 gives x = 1.5 ×
        // width / 3.
        float x = (circle - 0.5f) * rating.getWidth() / 3;
        rating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
    }

    @Test // J10
    public void symptomsAreRatedAndRemoved() {
        tap(2);
        Symptoms symptoms = form();
        ListView list = symptoms.findViewById(R.id.symptomList);
        // Row 1 rated 2 must be stored as ACNE and row 2 rated 3 as ANXIETY.
        rate(list, 1, 2);
        rate(list, 2, 3);
        symptoms.findViewById(R.id.saveButton).performClick();
        Map<String, Integer> saved = data.getSymptomsByDay(day);
        assertEquals(2, (int) saved.get("ACNE"));
        assertEquals(3, (int) saved.get("ANXIETY"));
        assertTrue(sent("day_note.updated"));

        tap(2);
        // The tile counts the two rated symptoms, and the remove button clears them all.
        assertEquals("Symptoms (2)", DayScreens.tile(note, 2).getText().toString());
        form().findViewById(R.id.removeButton).performClick();
        assertTrue(data.getSymptomsByDay(day).isEmpty());
    }

    @Test // J11
    public void moodIsChosenAndRemoved() {
        tap(6);
        Mood mood = form();
        ListView list = mood.findViewById(R.id.moodList);
        // The search has no bound, so it relies on the adapter holding an item whose code is SAD.
        int sad = 0;
        while (!"SAD".equals(((HashMap<?, ?>) list.getItemAtPosition(sad)).get("code"))) {
            sad++;
        }
        // Choosing a mood saves it at once and finishes the screen.
        list.performItemClick(list.getChildAt(sad), sad, sad);
        assertEquals("SAD", data.getMood(day));
        assertTrue(mood.isFinishing() && sent("day_note.updated"));

        tap(6);
        mood = form();
        // Cancel must keep SAD.
        mood.findViewById(R.id.moodCancelButton).performClick();
        assertEquals("SAD", data.getMood(day));
        tap(6);
        // Saving without choosing a mood clears it.
        form().findViewById(R.id.moodSaveButton).performClick();
        assertNull(data.getMood(day));
    }
}
