/*
 * Drives the month calendar, the day note, the week information screen and the weight and waist
 * chart, and checks their texts against data saved through PregnancyData. Before every test,
 * today() pins Joda-Time's clock, stores an LMP dating and sets kg and cm; after every test, now()
 * releases the clock. This keeps month titles and week labels independent of the date the tests
 * run. The chart checks read the private Chart fields minValue, valueRange and values by
 * reflection, so they depend on those field names.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import a.a.a.r;

import com.prisalor.widget.Chart;
import com.prisalor.womanlogpregnancy.pro.CalendarPro;

import java.util.HashMap;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The month calendar, the day note, the week information and the chart (J6, J6a, J15, J16). */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Kept so the chart test can count the receivers registered on the application.
     */
    private final Common app = (Common) RuntimeEnvironment.getApplication();
    private final PregnancyData data = app.getSettingsHelper();
    private final r may1 = new r(2024, 5, 1);

    @Before
    public void today() {
        // Adds twelve hours in milliseconds to the value from e().c(). The titles below expect
        // this fixed moment to fall in May 2024.
        DateTimeUtils.setCurrentMillisFixed(new r(2024, 5, 15).e().c() + 12 * 3600000L);
        data.savePregnancyDate(new r(2024, 1, 15), "LMP", 280, 0);
        data.setWeightUnitKg();
        data.setLengthUnitCm();
    }

    @After
    public void now() {
        // The Joda clock pin is process-wide, so without this reset it would leak into later
        // tests.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test // J6
    public void monthCalendarOpensTheTappedDay() {
        // This weight must appear on a calendar cell as its note1.
        data.saveWeight(new r(2024, 5, 15), 61.5f);
        Activity calendar = Robolectric.buildActivity(CalendarPro.class).setup().get();
        TextView title = calendar.findViewById(R.id.monthTitle);
        assertEquals("2024 May", title.getText().toString());
        // Moving forward and back returns to May, where the week label must read Week 18/40.
        calendar.findViewById(R.id.nextMonthButton).performClick();
        assertEquals("2024 June", title.getText().toString());
        calendar.findViewById(R.id.prevMonthButton).performClick();
        assertEquals("Week 18/40", ((TextView) calendar.findViewById(R.id.pregnancyWeekLabel)).getText());

        LinearLayout weeks = calendar.findViewById(R.id.weeksContainer);
        // The cell in week row 2, column 3 must be the day of the weight saved above, since its
        // note1 is expected to be 61.5kg.
        CalendarDay cell = (CalendarDay) ((LinearLayout) weeks.getChildAt(2)).getChildAt(3);
        assertEquals("61.5kg", cell.note1);
        cell.performClick();
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(DayNote.class.getName(), next.getComponent().getClassName());
        // The started DayNote intent carries the tapped cell's day number and month 5 as int
        // extras.
        assertEquals(cell.text, String.valueOf(next.getIntExtra("dayOfTheNoteDay", 0)));
        assertEquals(5, next.getIntExtra("dayOfTheNoteMonth", 0));
        DayNote note = Robolectric.buildActivity(DayNote.class, next).setup().get();
        note.noteView.performClick();
        EditNote edit = DayScreens.follow(note);
        ((EditText) edit.findViewById(R.id.note_edit)).setText("kicks");
        edit.findViewById(R.id.save_button).performClick();
        // Idles the main looper so work posted by the save runs before hasIconOne is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cell.hasIconOne);
    }

    @Test // J6a
    public void dayNoteShowsTheDayAtAGlance() {
        data.saveWeight(may1, 61.5f);
        data.saveNote(may1, "scan at 10:00");
        data.addNotification(may1, 0, 9, 30, 0, 1, 0);
        DayNote note = DayScreens.open(DayNote.class, may1);
        // The day note shows the weight with a space, 61.5 kg, unlike the calendar cell. Tile 1
        // falls back to its label, Waist, when no waist is saved.
        assertEquals("61.5 kg", DayScreens.tile(note, 0).getText().toString());
        assertEquals("Waist", DayScreens.tile(note, 1).getText().toString());
        assertEquals("Note: scan at 10:00", note.noteView.getText().toString());
        // Tile 7 counts the reminders of the day; one was added above.
        assertEquals("Reminders (1)", DayScreens.tile(note, 7).getText().toString());
        assertEquals("Week: 16", note.weekLabel.getText().toString());
        // The next day has no data, so the weight tile shows its label and the note shows none.
        note.nextDay(null);
        assertEquals("Weight", DayScreens.tile(note, 0).getText().toString());
        assertEquals("Note: none", note.noteView.getText().toString());
        note.findViewById(R.id.leave_button).performClick();
        assertTrue(note.isFinishing());
    }

    @Test // J15
    public void weekInformationOfTheDay() {
        DayNote note = DayScreens.open(DayNote.class, may1);
        // The fetal panel must open PregnancyInfo for the same week 16 the day note shows, with
        // the week 16 string as its text.
        note.findViewById(R.id.fetal_panel).performClick();
        PregnancyInfo info = DayScreens.follow(note);
        assertEquals("Week: 16", ((TextView) info.findViewById(R.id.pregnancyInfoWeek)).getText().toString());
        assertEquals(info.getString(R.string.pregnancy_week_16),
                ((TextView) info.findViewById(R.id.pregnancyInfoText)).getText().toString());
        info.findViewById(R.id.pregnancyInfoCloseButton).performClick();
        assertTrue(info.isFinishing());
    }

    @Test // J16
    public void chartOfWeightAndWaist() {
        WeightChart empty = Robolectric.buildActivity(WeightChart.class).setup().get();
        // With no weights saved, the chart's minValue is 25.
        assertEquals(25f, (Float) ReflectionHelpers.getField(empty.chart, "minValue"), 0);
        data.saveWeight(new r(2024, 4, 1), 60f);
        data.saveWeight(may1, 64.4f);
        data.saveWaist(may1, 80f);
        WeightChart chart = Robolectric.buildActivity(WeightChart.class).setup().get();
        Chart view = chart.findViewById(R.id.chart);
        HashMap<r, Float> values = ReflectionHelpers.getField(view, "values");
        assertEquals(2, values.size());
        // Weights 60 and 64.4 give minValue 59 and valueRange 6, so the axis runs from 59 to 65
        // and holds both.
        assertEquals(59f, (Float) ReflectionHelpers.getField(view, "minValue"), 0);
        assertEquals(6f, (Float) ReflectionHelpers.getField(view, "valueRange"), 0);
        chart.findViewById(R.id.rightModeButton).performClick();
        // The right mode button switches to metricType 1. The only waist saved, 80, then gives
        // minValue 75.
        assertEquals(1, chart.metricType);
        assertEquals(75f, (Float) ReflectionHelpers.getField(view, "minValue"), 0);

        // In stones the axis holds every weight, 66 kg (about 10.39 st) too; a closed chart keeps no receiver.
        data.saveWeight(new r(2024, 5, 8), 66f);
        data.setWeightUnitStone();
        // Counted before setup; destroying the chart must bring the count back to this number.
        int receivers = shadowOf(app).getRegisteredReceivers().size();
        ActivityController<WeightChart> stones = Robolectric.buildActivity(WeightChart.class).setup();
        view = stones.get().findViewById(R.id.chart);
        float min = ReflectionHelpers.getField(view, "minValue");
        float range = ReflectionHelpers.getField(view, "valueRange");
        // Every stone value from getWeightMapInStones must lie within minValue and minValue +
        // valueRange.
        for (float stone : data.getWeightMapInStones().values()) {
            assertTrue(min <= stone && stone <= min + range);
        }
        stones.destroy();
        assertEquals(receivers, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test // J6, J6a: the week of a date
    public void weekOfADate() {
        r lmp = new r(2024, 1, 15);
        // These asserts pin the edges of getWeekNumber: 0 at lmp itself, 1 through c(7), 2 from
        // c(8), 42 at c(294) (42 × 7 = 294), and 0 again at c(295).
        assertEquals(0, data.getWeekNumber(lmp));
        assertEquals(1, data.getWeekNumber(lmp.c(1)));
        assertEquals(1, data.getWeekNumber(lmp.c(7)));
        assertEquals(2, data.getWeekNumber(lmp.c(8)));
        assertEquals(42, data.getWeekNumber(lmp.c(294)));
        assertEquals(0, data.getWeekNumber(lmp.c(295)));
        // A due-date dating with 2 as its last argument must give the start lmp.b(2) and a day of
        // pregnancy of 3 for lmp.c(15).
        data.savePregnancyDate(lmp.c(280), "DueDate", 280, 2);
        assertEquals(lmp.b(2), data.getPregnancyStartDate());
        assertEquals(3, data.getDayOfPregnancy(lmp.c(15)));

        data.savePregnancyDate(new r(2024, 6, 1), "LMP", 280, 0);
        Activity calendar = Robolectric.buildActivity(CalendarPro.class).setup().get();
        // With the dating moved to r(2024, 6, 1), the calendar week label and both week texts of
        // the may1 day note are expected to be empty.
        assertEquals("", ((TextView) calendar.findViewById(R.id.pregnancyWeekLabel)).getText().toString());
        DayNote note = DayScreens.open(DayNote.class, may1);
        assertEquals("", note.weekLabel.getText().toString());
        assertEquals("", note.weekDescription.getText().toString());
    }
}
