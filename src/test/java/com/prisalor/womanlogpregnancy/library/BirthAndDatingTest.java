/*
 * Drives the baby birth screen and the pregnancy dating screen through their fields, dialogs and
 * buttons, then checks what PregnancyData stores and which broadcasts were sent. Every test works
 * on the PregnancyData of the Common application, and units() sets kilograms and centimetres
 * first; the expected weight and height texts depend on that starting state. The DayScreens
 * helpers open screens, follow the activity a tap started, fetch a dialog and press its buttons.
 * Each dialog() call comes right after the click that opens the dialog it works on, so the steps
 * must stay in screen order.
 */
package com.prisalor.womanlogpregnancy.library;

import static com.prisalor.womanlogpregnancy.library.DayScreens.dialog;
import static com.prisalor.womanlogpregnancy.library.DayScreens.drag;
import static com.prisalor.womanlogpregnancy.library.DayScreens.follow;
import static com.prisalor.womanlogpregnancy.library.DayScreens.press;
import static com.prisalor.womanlogpregnancy.library.DayScreens.sent;
import static com.prisalor.womanlogpregnancy.library.DayScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import a.a.a.b_2;
import a.a.a.r;

import com.prisalor.womanlogpregnancy.pro.MainPro;
import com.prisalor.womanlogpregnancy.pro.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The baby's birth record and the pregnancy dating in settings (J17, J18). */
@RunWith(RobolectricTestRunner.class)
public class BirthAndDatingTest {
    /**
     * Shared by every step of a test; forms save into it and the assertions read back from it.
     */
    private final PregnancyData data = ((Common) RuntimeEnvironment.getApplication()).getSettingsHelper();
    private final r day = new r(2024, 6, 1);

    /**
     * Each form starts in kilograms and centimetres, so the weight typed below is taken as
     * kilograms before the pounds radio converts it.
     */
    @Before
    public void units() {
        data.setWeightUnitKg();
        data.setLengthUnitCm();
    }

    /**
     * Also used for the name EditText, since EditText is a TextView.
     */
    private static String text(BabyBirth birth, int id) {
        return ((TextView) birth.findViewById(id)).getText().toString();
    }

    @Test // J17
    public void babyBirthIsRecordedAndCleared() {
        // Tile 3 of the day note must start BabyBirth; follow returns that started screen so the
        // clicks below act on it.
        BabyBirth birth = follow(DayScreens.tap(day, 3));
        birth.findViewById(R.id.birth_date_text).performClick();
        // The date dialog's picker has view id 999. DatePicker months are zero-based, so
        // updateDate(2024, 5, 2) picks 2 June 2024, which the 2024-06-02 08:15 check below
        // expects.
        AlertDialog form = dialog();
        ((DatePicker) form.findViewById(999)).updateDate(2024, 5, 2);
        press(form, AlertDialog.BUTTON_POSITIVE);
        birth.findViewById(R.id.birth_time_text).performClick();
        // The cast only holds if the time field opens a TimePickerDialog rather than a plain
        // AlertDialog.
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(8, 15);
        press(time, AlertDialog.BUTTON_POSITIVE);
        birth.findViewById(R.id.birth_weight_text).performClick();
        form = dialog();
        type(form, R.id.weight_whole_picker, "3");
        type(form, R.id.weight_fraction_picker, "450");
        // The weight is entered as 3 whole and 450 in the fraction picker, which is 3.450 kg. The
        // pounds radio converts it: 3.450 × 2.2046225 = 7.6059, shown as 7.606 lb.
        form.findViewById(R.id.unit_pounds_radio).performClick();
        press(form, AlertDialog.BUTTON_POSITIVE);
        assertEquals("7.606 lb", text(birth, R.id.birth_weight_text));
        birth.findViewById(R.id.birth_height_text).performClick();
        form = dialog();
        // Drags the height ruler by 2056; the reopened screen must show 51 cm.
        drag(form, 2056);
        press(form, AlertDialog.BUTTON_POSITIVE);
        ((RadioButton) birth.findViewById(R.id.girl_radio)).setChecked(true);
        ((EditText) birth.findViewById(R.id.baby_name_edit)).setText("Eva");
        birth.findViewById(R.id.birth_save_button).performClick();
        // Saving must finish the screen and send both broadcasts, and their action strings are
        // matched exactly.
        assertTrue(birth.isFinishing() && sent("birht_date.updated") && sent("day_note.updated"));

        // The stored birth time must carry both the picked date and the picked time.
        b_2 born = data.getBabyBirthTime();
        assertEquals("2024-06-02 08:15", born.a("yyyy-MM-dd HH:mm"));
        // Reopening the screen for the same day reloads every field from storage, so these checks
        // cover the stored round trip and not only the form state.
        birth = DayScreens.open(BabyBirth.class, day);
        assertEquals("Eva", text(birth, R.id.baby_name_edit));
        assertEquals("7.606 lb", text(birth, R.id.birth_weight_text));
        // Choosing pounds in the birth weight dialog also switches the app-wide weight unit and
        // announces that.
        assertTrue(data.isWeightUnitPounds() && sent("weight_unit.updated"));
        assertEquals("51 cm", text(birth, R.id.birth_height_text));
        assertTrue(((RadioButton) birth.findViewById(R.id.girl_radio)).isChecked());
        // Only the presence of a time text is checked here, not its format.
        assertFalse(text(birth, R.id.birth_time_text).isEmpty());

        // Clearing removes the whole birth record, so no birth time remains.
        birth.findViewById(R.id.birth_clear_button).performClick();
        assertNull(data.getBabyBirthTime());
    }

    @Test // J17: without a time or a weight
    public void birthWithoutTimeOrWeight() {
        BabyBirth birth = DayScreens.open(BabyBirth.class, day);
        birth.findViewById(R.id.birth_height_text).performClick();
        AlertDialog form = dialog();
        // The two drags net 2016 − 40 = 1976, against 2056 for 51 cm in the first test. The main
        // screen below must show 49 cm.
        drag(form, 2016);
        drag(form, -40);
        press(form, AlertDialog.BUTTON_POSITIVE);
        birth.findViewById(R.id.birth_save_button).performClick();
        // Saving with only a height still stores a birth record whose g() equals day. The reopened
        // screen then leaves the time and weight texts empty.
        assertEquals(day, data.getBabyBirthTime().g());
        birth = DayScreens.open(BabyBirth.class, day);
        assertEquals("", text(birth, R.id.birth_time_text));
        assertEquals("", text(birth, R.id.birth_weight_text));
        birth.findViewById(R.id.birth_exit_button).performClick();

        // The main screen is then built in landscape, with +land added to the current qualifiers.
        // Its first stats entry must end with the saved height on a line of its own.
        Start.refuseLicensing(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.setQualifiers("+land");
        Activity overview = Robolectric.buildActivity(MainPro.class).setup().get();
        String stats = ((TextView) ((ViewGroup) overview.findViewById(R.id.MainStatsContainer)).getChildAt(0)).getText().toString();
        assertTrue(stats, stats.endsWith("\n49 cm"));
    }

    /** The dialog's own view (the one its builder was given). */
    @SuppressWarnings("unchecked")
    private static <T> T content(AlertDialog dialog) {
        // AlertDialog places a builder's view inside android.R.id.custom. The cast to T is
        // unchecked, so a wrong type surfaces as a ClassCastException where the caller uses the
        // result.
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        return (T) custom.getChildAt(0);
    }

    @Test // J18
    public void pregnancyDatingIsEdited() {
        // The dating starts as LMP with length 280 and 0 as the last argument, so the screen must
        // open with du checked. The later checks can then see each change: the date, the length
        // 282 and the weeks-from-start value 2.
        data.savePregnancyDate(new r(2024, 1, 15), "LMP", 280, 0);
        PregnancyPeriod period = Robolectric.buildActivity(PregnancyPeriod.class).setup().get();
        assertTrue(((RadioButton) period.findViewById(R.id.du)).isChecked());
        period.findViewById(R.id.ct).performClick();
        // In this dialog the picker is the custom view, reached through content(). DatePicker
        // month 0 is January, and the stored date must come out as r(2024, 1, 20).
        AlertDialog form = dialog();
        ((DatePicker) content(form)).updateDate(2024, 0, 20);
        press(form, AlertDialog.BUTTON_POSITIVE);
        period.findViewById(R.id.periodCountText).performClick();
        form = dialog();
        type(form, R.id.ej, "282");
        press(form, AlertDialog.BUTTON_POSITIVE);
        ((CheckBox) period.findViewById(R.id.ce)).setChecked(true);
        // Once ce is checked and the form saved, the stored weeks-from-start is expected to read 2
        // instead of the 0 set up above.
        period.findViewById(R.id.periodSaveButton).performClick();
        assertTrue(period.isFinishing() && sent("pregnancy_period.updated"));
        // Saving the dating also sends the WIDGET_UPDATE action, besides the
        // pregnancy_period.updated broadcast.
        assertTrue(sent("com.prisalor.womanlogpregnancy.WIDGET_UPDATE"));
        assertTrue(data.isLmpType());
        assertEquals(new r(2024, 1, 20), data.getPregnancyPeriodDate());
        assertEquals(282, data.getPregnancyPeriodLength());
        assertEquals(2, data.getPregnancyPeriodWeeksFromStart());
    }

    @Test // J18: the due date is the last period plus the length
    public void switchingToTheDueDateKeepsThePregnancy() {
        data.savePregnancyDate(new r(2024, 1, 15), "LMP", 280, 2);
        // Read before the switch so the test can prove that changing the dating type keeps the
        // same start date.
        r start = data.getPregnancyStartDate();
        PregnancyPeriod period = Robolectric.buildActivity(PregnancyPeriod.class).setup().get();
        ((RadioButton) period.findViewById(R.id.dz)).setChecked(true);
        period.findViewById(R.id.periodSaveButton).performClick();
        assertTrue(data.isDueDateType());
        // After dz is selected and saved, the type becomes due date and the stored date becomes
        // r(2024, 10, 21), while the start date stays as read before.
        assertEquals(new r(2024, 10, 21), data.getPregnancyPeriodDate());
        assertEquals(start, data.getPregnancyStartDate());

        period = Robolectric.buildActivity(PregnancyPeriod.class).setup().get();
        ((RadioButton) period.findViewById(R.id.dy)).setChecked(true);
        // Cancelling must discard the dy selection, so the stored type stays due date.
        period.findViewById(R.id.periodCancelButton).performClick();
        assertTrue(data.isDueDateType());
    }
}
